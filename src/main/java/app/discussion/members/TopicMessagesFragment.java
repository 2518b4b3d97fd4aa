/*
 * Narrows the shared chat message screen to one user's messages in a community topic. onCreate
 * reads the user id before base setup runs. loadMessages requests the next page of that user's
 * messages from the server. observeCommunityMessages feeds the stored messages for the community
 * and user back to the base fragment through TopicMessagesObserver.
 */
package app.discussion.members;

import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.MutableLiveData;

import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.CommunityRepository;
import app.sync.CommunityMessageListObserver;
import app.community.chat.ChatMessagesFragment;
import app.viewmodel.CommunityMessageListCallback;
import app.viewmodel.CommunityMessagesViewModel;

/**
 * This {@link ChatMessagesFragment} implementation adds a user constraint to the message query.
 */
public class TopicMessagesFragment extends ChatMessagesFragment {

    public static final int defaultOffset = 0;

    /**
     * Set from the user_id argument in onCreate. Bundle.getInt returns 0 when the key is absent.
     */
    public int userId;

    @Override
    public void loadMessages(Integer offset, boolean isPolling) {
        CommunityMessagesViewModel chatViewModel = this.mChatViewModel;
        int communityId = this.communityId;
        int topicId = this.topicId;
        int userId = this.userId;
        CommunityMessagesCallback listener = new CommunityMessagesCallback(this);
        CommunityRepository repository = chatViewModel.communityRepo;
        // The request offset is the number of messages already held, so after a first page of 50
        // the next request starts at 50.
        int loadedCount = chatViewModel.messages.size();
        CommunityMessageListCallback callback = new CommunityMessageListCallback(chatViewModel, communityId, topicId, listener);
        MutableLiveData responseLiveData = new MutableLiveData<>();
        // requests are only sent while a session user is present
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getMessagesByAuthor(communityId, topicId, userId, loadedCount, 50).enqueue(new RequestStatusCallback<>("REQUEST_GET_MESSAGES", repository.viewState, repository.stateLiveData, responseLiveData));
            // Each call creates its own response LiveData and forever observer, which receive the
            // page-relay callback built above.
            responseLiveData.observeForever(new CommunityMessageListObserver(repository, communityId, topicId, callback));
        }
    }

    @Override
    public MediaScopeEnum getMediaScope() {
        return MediaScopeEnum.COLLABORATE;
    }

    @Override
    public int getDefaultRequestId() {
        return 3;
    }

    @Override
    public void observeCommunityMessages() {
        (mMessagesLiveData = mChatViewModel.observeMessages(communityId, userId)).observe(this, new TopicMessagesObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so userId is set for any setup the base class does there.
        // getArguments must not be null here.
        userId = getArguments().getInt("user_id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding.searchAutocomplete.topOffsetLayout.setVisibility(View.GONE);
        mBinding.emptyView.setMessageText(R.string.empty_discussion_board_messages);
    }
}
