/*
 * Receives the community configuration row found for a deep link. When the row exists and its type
 * equals the type this observer expects, it asks the activity's topic repository to fetch topics
 * for that row's community. Support communities go through the repository's list call; every other
 * type goes through the plain topics call.
 */
package app.deeplink.handlers;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.model.community.CommunityTypeEnum;

import app.viewmodel.BookDetailsViewModel;
import app.sync.CommunityRepository;

/**
 * A Observer of a config object is found or not.
 */
public final class CommunityConfigObserver implements Observer {
    public final DeepLinkingActivity activity;
    public final int typeId;

    /**
     * Creates a new CommunityConfigObserver instance.
     *
     * @param activity the host activity
     * @param typeId   the associated type id
     */
    public CommunityConfigObserver(DeepLinkingActivity activity, int typeId) {
        this.activity = activity;
        this.typeId = typeId;
    }

    @Override
    public final void onChanged(Object value) {
        CommunityConfig communityConfig = (CommunityConfig) value;
        // The type check ignores a row of another type; for example, an observer created with
        // typeId 3 does nothing for a row whose type is 5.
        if (communityConfig != null && typeId == communityConfig.getTypeId()) {
            BookDetailsViewModel viewModel = activity.viewModel;
            int communityId = communityConfig.getCommunityId();
            int supportTypeId = CommunityTypeEnum.SUPPORT.getId();
            CommunityRepository repository = viewModel.topicRepository;
            // Only the support type takes the list call; all other types call getTopics with a
            // null second argument.
            if (supportTypeId == typeId) {
                repository.getTopicsList(communityId, 0, 50);
            } else {
                repository.getTopics(communityId, null);
            }
        }
    }
}
