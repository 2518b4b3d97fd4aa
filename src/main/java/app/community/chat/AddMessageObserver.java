package app.community.chat;

/**
 * Runs after a message was posted: keeps the posted attachment as the last one and reloads the
 * newest messages, which merges the new message into the list.
 */
public final class AddMessageObserver implements androidx.lifecycle.Observer {
    public final ChatMessagesFragment fragment;
    public final int attachmentId;

    public AddMessageObserver(ChatMessagesFragment chatMessagesFragment, int attachmentId) {
        this.fragment = chatMessagesFragment;
        this.attachmentId = attachmentId;
    }

    @Override
    public final void onChanged(Object t) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        if (attachmentId > 0) {
            chatMessagesFragment.mChatViewModel.attachmentId = attachmentId;
        }
        chatMessagesFragment.loadMessages(null, false);
    }
}
