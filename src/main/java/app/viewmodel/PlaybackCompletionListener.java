/*
 * Frees the AudioRecorderViewModel's MediaPlayer when playback ends and clears the field; it uses
 * viewModel.player, not the passed player, so that field must still be set.
 */
package app.viewmodel;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioRecorderViewModel viewModel;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        viewModel.player.release();
        viewModel.player = null;
    }

    public PlaybackCompletionListener(AudioRecorderViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
