/*
 * Skips playback five seconds back on click. It saves the position first, clamps the target at
 * zero and records it in the shared playback state. It then seeks there and resumes playback.
 */
package app.player.widget.listener;

import android.view.View;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import java.util.Objects;

public final class RewindListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public RewindListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        Object[] logArgs = new Object[0];
        timber.log.Timber.d("onExoPlayerRewind", logArgs);
        player.savePlaybackPosition();
        // Jump back five seconds, but not before the start
        long newPosition = player.player.getCurrentPosition() - 5000L;
        // For example, at 3000 ms the target is -2000, which becomes 0.
        if (newPosition <= 0) {
            newPosition = 0;
        }
        player.playbackState.position = newPosition;
        player.player.seekTo(newPosition);
        // Playback resumes after the seek even if it was paused before.
        player.player.setPlayWhenReady(true);
    }
}
