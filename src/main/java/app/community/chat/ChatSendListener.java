package app.community.chat;

import app.viewmodel.CommunityMessagesViewModel;

/**
 * Hands the chat fragment to CommunityMessagesViewModel as its MentionContext; it adds no methods.
 */
public final class ChatSendListener implements CommunityMessagesViewModel.MentionContext {
    public final ChatMessagesFragment chatFragment;

    public ChatSendListener(ChatMessagesFragment chatFragment) {
        this.chatFragment = chatFragment;
    }
}
