/*
 * Click handler that opens the chat fragment's video call menu by calling showVideoCallMenu.
 */
package app.community.chat;

import android.view.View;

public final class VideoCallMenuClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    @Override
    public void onClick(final View view) {
        fragment.showVideoCallMenu();
    }

    public VideoCallMenuClickListener(final ChatMessagesFragment fragment) {
        this.fragment = fragment;
    }
}
