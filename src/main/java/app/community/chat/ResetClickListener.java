/*
 * On each click, calls recordVideo on the chat messages fragment with false, false and null,
 * whatever view was clicked.
 */
package app.community.chat;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    public /* synthetic */ ResetClickListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.recordVideo(false, false, null);
    }
}
