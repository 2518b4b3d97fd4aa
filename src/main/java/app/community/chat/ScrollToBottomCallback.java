/*
 * Reacts to keyboard visibility changes on the chat screen. When the keyboard opens, it scrolls to
 * the last item; when it closes, it clears isEditing and hides the keyboard.
 */
package app.community.chat;

public final class ScrollToBottomCallback implements net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {
    public final ChatMessagesFragment chatFragment;

    public ScrollToBottomCallback(ChatMessagesFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // If the adapter is still null when the keyboard opens, control falls to the else branch,
        // which also clears isEditing and hides the keyboard.
        if (isVisible && this.chatFragment.mAdapter != null) {
            this.chatFragment.scrollToPosition(this.chatFragment.mAdapter.getItemCount() - 1);
        } else {
            this.chatFragment.mChatViewModel.isEditing = false;
            this.chatFragment.hideKeyboard();
        }
    }
}
