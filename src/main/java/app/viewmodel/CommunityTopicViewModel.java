/*
 * Holds the state of a community topic screen: two repositories, plain fields the screen reads and
 * writes directly, and topicData, which is topicRepository's request state. updateConferenceState
 * walks a chat item tree and copies the topic's conference flag onto the items that refer to the
 * topic.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.model.community.CommunityTopicModel;

import java.util.List;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class CommunityTopicViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository topicRepository;
    public CommunityRepository communityRepository;

    // public data used without using Live Data
    public int bookId;
    public int typeId;
    public int pageIndex;
    public boolean conferenceInProgress;
    public CommunityTopicModel topic;
    public List<CommunityConfig> communityConfigs;
    public LiveData<RequestStatusTracker> topicData;

    public CommunityTopicViewModel(Application application) {
        super(application);

        topicRepository = new KnowledgeRepository();
        communityRepository = new CommunityRepository();
        topicData = topicRepository.stateLiveData;
    }

    /**
     * Recurses depth-first, so nested items are updated before the item itself. Every nested entry
     * is cast to ChatItemModel. The topic field must already be set, because its id and conference
     * are read at each level.
     */
    public final void updateConferenceState(ChatItemModel model) {

        if (model.getItemList() != null && model.getItemList().getItems() != null) {
            for (final Object subList : model.getItemList().getItems()) {
                updateConferenceState((ChatItemModel) subList);
            }
        }

        // An item matches when its entity id equals the topic id. Items that do not match keep
        // their current conference flag.
        if (model.getEntityId() == topic.getId()) {
            model.setConferenceInProgress(topic.getConference().isConferenceInProgress());
        }
    }
}
