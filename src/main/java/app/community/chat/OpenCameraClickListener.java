/*
 * Click listener that forwards every click to the chat messages fragment's openCamera method,
 * ignoring which view was clicked.
 */
package app.community.chat;

import android.view.View;

public final class OpenCameraClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    public /* synthetic */ OpenCameraClickListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openCamera();
    }
}
