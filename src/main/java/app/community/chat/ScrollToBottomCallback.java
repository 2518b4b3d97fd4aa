package app.community.chat;

public final class ScrollToBottomCallback implements net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {
    public final ChatMessagesFragment chatFragment;

    public ScrollToBottomCallback(ChatMessagesFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void a(boolean isVisible) {
        // A null adapter takes the else branch even when isVisible is true. That ends editing and
        // hides the keyboard.
        if (isVisible && this.chatFragment.adapter != null) {
            this.chatFragment.scrollToPosition(this.chatFragment.adapter.getItemCount() - 1);
        } else {
            this.chatFragment.chatViewModel.setEditing(false);
            this.chatFragment.hideKeyboard();
        }
    }
}
