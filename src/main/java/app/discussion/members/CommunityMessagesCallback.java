package app.discussion.members;

import app.community.chat.ChatMessagesFragment;
import app.viewmodel.CommunityMessagesViewModel;

import java.util.List;

/**
 * Relays a page of topic messages to the fragment. The first-page flag is evaluated before
 * updateMessages runs, so it reflects the list before this page.
 */
public final class CommunityMessagesCallback implements CommunityMessagesViewModel.MessagesCallback {
    public final TopicMessagesFragment fragment;

    @Override
    public final void onMessages(List list) {
        ChatMessagesFragment fragment = this.fragment;
        Object[] args = new Object[0];
        timber.log.Timber.d("onCommunityMessagesInTopic", args);
        // an empty message list means this is the first page
        fragment.updateMessages(list, fragment.mChatViewModel.messages.size() == 0);
    }

    public CommunityMessagesCallback(TopicMessagesFragment fragment) {
        this.fragment = fragment;
    }
}
