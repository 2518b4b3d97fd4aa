package app.community.chat;

import android.content.DialogInterface;

/**
 * OK of the leave-a-message dialog: moves to the message input and opens the keyboard.
 */
public final class LeaveMessageClickListener implements DialogInterface.OnClickListener {
    public final ChatMessagesFragment fragment;
    public final boolean focusInput;

    public LeaveMessageClickListener(ChatMessagesFragment chatMessagesFragment, boolean focusInput) {
        this.fragment = chatMessagesFragment;
        this.focusInput = focusInput;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (focusInput) {
            this.fragment.focusInputAndShowKeyboard();
        }
    }
}
