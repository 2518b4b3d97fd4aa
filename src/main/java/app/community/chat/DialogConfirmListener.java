/*
 * Dialog button listener that starts a video conference in the chat fragment, calling
 * openVideoConference on every click whatever dialog or button fired.
 */
package app.community.chat;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final ChatMessagesFragment fragment;

    public /* synthetic */ DialogConfirmListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.openVideoConference();
    }
}
