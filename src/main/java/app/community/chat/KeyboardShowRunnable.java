/*
 * Shows the soft keyboard for the binding's searchAutocomplete.cropImage view. While isEditing is
 * set, it also scrolls the chat to its last item.
 */
package app.community.chat;

import android.view.inputmethod.InputMethodManager;

public final class KeyboardShowRunnable implements Runnable {
    public final ChatMessagesFragment chatFragment;
    public final InputMethodManager inputMethodManager;

    public KeyboardShowRunnable(ChatMessagesFragment chatFragment, InputMethodManager inputMethodManager) {
        this.chatFragment = chatFragment;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        inputMethodManager.showSoftInput(this.chatFragment.mBinding.searchAutocomplete.cropImage, 0);
        if (this.chatFragment.mChatViewModel.isEditing) {
            // getItemCount() - 1 is the last position; with an empty adapter it is -1.
            this.chatFragment.scrollToPosition(this.chatFragment.mAdapter.getItemCount() - 1);
        }
    }
}
