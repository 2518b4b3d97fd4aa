/*
 * Handles a tap on a folder row inside a chat sublist. Tapping an expanded folder collapses it.
 * Tapping a closed folder expands it with animation and sets the view model's type id to the
 * folder position. The fragment's chat observer is then replaced and the chats in that folder are
 * requested. The parent chat's entity id comes from the chat adapter item that owns the sublist,
 * and the folder's entity id comes from the tapped item.
 */
package app.chat.holder;

import android.view.View;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import app.community.chat.ChatListObserver;
import app.community.chat.CommunityTopicFragment;
import app.viewmodel.CommunityTopicViewModel;
import app.sync.ChatItemObserver;
import app.sync.KnowledgeRepository;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.ui.adapter.ChatAdapter;
import app.ui.adapter.TopicViewBinder;

import util.AppStrings;

public final class TopicFolderClickListener implements View.OnClickListener {
    public final TopicFolderHolder holder;
    public final TopicFolderHolder.TopicFolderListener listener;

    public TopicFolderClickListener(TopicFolderHolder topicFolderHolder, TopicFolderHolder.TopicFolderListener topicFolderListener) {
        this.holder = topicFolderHolder;
        this.listener = topicFolderListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TopicFolderHolder topicFolderHolder = this.holder;
        TopicFolderHolder.TopicFolderListener topicFolderListener = this.listener;
        int i = topicFolderHolder.position;
        // The listener chain has to end in the GroupHolder that owns the expandable list; that
        // holder's listener is in turn cast to ChatAdapter.ChatItemCallback below.
        GroupHolder groupHolder = (GroupHolder) ((TopicViewBinder) topicFolderListener).delegate.listener;
        if (groupHolder.listBinding.expandableListView.isGroupExpanded(i)) {
            groupHolder.listBinding.expandableListView.collapseGroup(i);
            return;
        }
        groupHolder.listBinding.expandableListView.expandGroup(i, true);
        ChatItemModel item = groupHolder.adapter.chatItems.get(i);
        ChatAdapter.ChatItemCallback chatItemCallback = (ChatAdapter.ChatItemCallback) groupHolder.listener;
        ChatAdapter chatAdapter = chatItemCallback.adapter;
        // This entityId belongs to the parent chat at the callback's item position, not to the
        // tapped folder.
        int entityId = chatAdapter.getItem(chatItemCallback.itemPosition).getEntityId();
        CommunityTopicFragment fragment = (CommunityTopicFragment) chatAdapter.listener;
        timber.log.Timber.d("onTopicFolderPressed", new Object[0]);
        // Unlike the top-level group tap, which resets typeId to zero, this sets it to the folder
        // position.
        fragment.communityViewModel.typeId = i;
        // Earlier observers held by the fragment are dropped before a new ChatListObserver is handed
        // to chatLiveData on an expanding tap.
        fragment.chatLiveData.removeObservers(fragment);
        fragment.chatLiveData.observe(fragment, new ChatListObserver(fragment));
        // Load the chats inside the opened folder
        CommunityTopicViewModel viewModel = fragment.communityViewModel;
        int bookId = fragment.bookId;
        int folderId = item.getEntityId();
        KnowledgeRepository repository = viewModel.topicRepository;
        MutableLiveData liveData = AppStrings.createHolder(repository);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session the folder still expands and the observer is swapped, but nothing is
        // fetched.
        if (session != null) {
            KnowledgeApp.apiService.getChatFolderItems(bookId, session.getUserId(), entityId, folderId, 0, 100, null)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_CHATS_IN_FOLDER", repository.viewState, repository.stateLiveData, liveData));
            // ChatItemObserver is given the book, parent chat and folder ids.
            liveData.observeForever(new ChatItemObserver(bookId, entityId, folderId));
        }
    }
}
