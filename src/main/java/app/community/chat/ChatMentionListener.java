/*
 * Wraps the chat fragment as the view model's MentionContext and adds no behaviour of its own.
 */
package app.community.chat;

import app.viewmodel.CommunityMessagesViewModel;

public final class ChatMentionListener implements CommunityMessagesViewModel.MentionContext {
    public final ChatMessagesFragment fragment;

    public ChatMentionListener(ChatMessagesFragment fragment) {
        this.fragment = fragment;
    }
}
