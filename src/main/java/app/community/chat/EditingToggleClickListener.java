/*
 * Flips the chat view model's isEditing flag on each click and keeps the keyboard in step: turning
 * editing off hides the keyboard, and turning it on focuses the input and shows it.
 */
package app.community.chat;

import android.view.View;

public final class EditingToggleClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    public /* synthetic */ EditingToggleClickListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        // ^= true flips the field and yields its new value; false becomes true, so the keyboard
        // opens.
        if (!(chatMessagesFragment.mChatViewModel.isEditing ^= true)) {
            chatMessagesFragment.hideKeyboard();
            return;
        }
        chatMessagesFragment.focusInputAndShowKeyboard();
    }
}
