package app.community.chat;

import android.view.View;

public final class RecordAudioClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    public RecordAudioClickListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any click starts the audio recorder. The clicked view is not read.
        this.fragment.recordAudio();
    }
}
