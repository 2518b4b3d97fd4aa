/*
 * Handles a tap on a top-level group row in the community topic list. Tapping an expanded group
 * collapses it. Otherwise every other group is collapsed, and the view model's page index is set
 * to the group while its type id is reset to zero. The fragment's chat observer is then replaced
 * and the group's chat items are requested from the API. The request result is delivered to a new
 * holder LiveData that is observed without a lifecycle owner.
 */
package app.chat.holder;

import android.view.View;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import app.community.chat.ChatListObserver;
import app.community.chat.CommunityTopicFragment;
import app.ui.adapter.TopicPresenterHolder;
import app.viewmodel.CommunityTopicViewModel;
import app.sync.ChatItemsWithIdObserver;
import app.sync.KnowledgeRepository;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;

import util.AppStrings;

public final class CommunityGroupClickListener implements View.OnClickListener {
    public final GroupFolderHolder holder;
    public final GroupFolderHolder.GroupFolderListener listener;

    public CommunityGroupClickListener(GroupFolderHolder groupFolderHolder, GroupFolderHolder.GroupFolderListener groupFolderListener) {
        this.holder = groupFolderHolder;
        this.listener = groupFolderListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupFolderHolder groupFolderHolder = this.holder;
        GroupFolderHolder.GroupFolderListener groupFolderListener = this.listener;
        // Uses the position stored on the holder, not the adapter position, so it relies on that
        // field being set when the row is bound.
        int i = groupFolderHolder.position;
        // The listener is expected to wrap a presenter whose own listener is the community topic
        // fragment.
        CommunityTopicFragment communityTopicFragment = (CommunityTopicFragment) ((TopicPresenterHolder) groupFolderListener).presenter.listener;
        if (communityTopicFragment.binding.listView.isGroupExpanded(i)) {
            communityTopicFragment.binding.listView.collapseGroup(i);
            return;
        }
        // Keep only the tapped group expanded
        for (int i2 = 0; i2 < communityTopicFragment.adapter.getGroupCount(); i2++) {
            if (i2 != i) {
                communityTopicFragment.binding.listView.collapseGroup(i2);
            }
        }
        CommunityTopicViewModel communityTopicViewModel = communityTopicFragment.communityViewModel;
        communityTopicViewModel.pageIndex = i;
        communityTopicViewModel.typeId = 0;
        ChatItemModel chatItemModel = communityTopicFragment.adapter.chatItems.get(i);
        // The fragment's earlier observers are removed, then a new ChatListObserver is handed to chatLiveData on each opening tap.
        communityTopicFragment.chatLiveData.removeObservers(communityTopicFragment);
        communityTopicFragment.chatLiveData.observe(communityTopicFragment, new ChatListObserver(communityTopicFragment));
        CommunityTopicViewModel communityTopicViewModel2 = communityTopicFragment.communityViewModel;
        int bookId = communityTopicFragment.bookId;
        int entityId = chatItemModel.getEntityId();
        // Whether the current user is the book's author is sent along with the request.
        boolean isAuthor = communityTopicFragment.bookViewModel.navigationModel.getBookUserState().isAuthor();
        KnowledgeRepository repository = communityTopicViewModel2.topicRepository;
        Boolean author = isAuthor;
        // At most 100 items are asked for in this one request; no further pages are fetched here.
        Integer limit = 100;
        MutableLiveData liveData = AppStrings.createHolder(repository);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a current session nothing is requested, although the collapses, view model
        // changes and observer swap above have already taken effect.
        if (session != null) {
            KnowledgeApp.apiService.getChatCommunityItems(bookId, session.getUserId(), entityId, author, limit, null)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_COMMUNITY_ITEMS", repository.viewState, repository.stateLiveData, liveData));
            // liveData was given to the request callback above; ChatItemsWithIdObserver is given
            // the book and entity ids of the tapped group.
            liveData.observeForever(new ChatItemsWithIdObserver(bookId, entityId));
        }
    }
}
