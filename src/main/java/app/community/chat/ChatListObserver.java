/*
 * Rebuilds the topic list from scratch each time the stored Chat rows change. The rows are sorted
 * by sortOrder, copied field by field into ChatItemModel and wrapped in a new ChatAdapter on the
 * fragment's expandable list. The adapter is also kept on the fragment, where
 * ConferenceStateObserver walks its chatItems.
 */
package app.community.chat;

import com.solvoto.devel.database.model.Chat;
import com.solvoto.devel.model.chat.ChatItemModel;

import app.ui.adapter.ChatAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Turns the stored chats of the book into the topic list, in sort order, and opens the group that
 * was open before.
 */
public final class ChatListObserver implements androidx.lifecycle.Observer {
    public final CommunityTopicFragment fragment;

    public ChatListObserver(CommunityTopicFragment communityTopicFragment) {
        this.fragment = communityTopicFragment;
    }

    @Override
    public final void onChanged(Object t) {
        CommunityTopicFragment communityTopicFragment = this.fragment;
        List<Chat> chats = (List<Chat>) t;
        // requireContext below throws once the fragment is detached, so an update that arrives
        // then is dropped here.
        if (chats == null || !communityTopicFragment.isAdded()) {
            return;
        }
        // Sorting a copy leaves the observed list as it is. Collections.sort is stable, so rows
        // with an equal sortOrder keep their stored order.
        List<Chat> sorted = new ArrayList<>(chats);
        Collections.sort(sorted, new Comparator<Chat>() {
            @Override
            public int compare(Chat a, Chat b) {
                // Integer.compare is used, so no subtraction can overflow on extreme sort orders.
                return Integer.compare(a.getSortOrder(), b.getSortOrder());
            }
        });
        List<ChatItemModel> chatItems = new ArrayList<>();
        for (Chat chat : sorted) {
            ChatItemModel item = new ChatItemModel();
            item.setEntityId(chat.getEntityId());
            item.setEntityTypeId(chat.getEntityTypeId());
            item.setItemList(chat.getItemList());
            item.setPrivacyTypeId(chat.getPrivacyTypeId());
            item.setSortOrder(chat.getSortOrder());
            item.setSubtitle(chat.getSubtitle());
            item.setSubtitleInputTypeId(chat.getSubtitleInputTypeId());
            item.setTitle(chat.getTitle());
            item.setUser(chat.getUser());
            item.setUserState(chat.getUserState());
            chatItems.add(item);
        }
        communityTopicFragment.adapter = new ChatAdapter(communityTopicFragment.requireContext(), chatItems,
                CommunityTopicFragment.DEFAULT_INDEX, communityTopicFragment);
        communityTopicFragment.binding.listView.setAdapter(communityTopicFragment.adapter);
        int pageIndex = communityTopicFragment.communityViewModel.pageIndex;
        // With 3 items, a pageIndex of 2 reopens the last group and a pageIndex of 3 opens none.
        if (pageIndex < chatItems.size()) {
            communityTopicFragment.binding.listView.expandGroup(pageIndex);
        }
    }
}
