/*
 * Skips playback fifteen seconds forward on click. It saves the position first, clamps the target
 * to the media duration and stores it in the shared playback state. It then seeks there and
 * resumes playback.
 */
package app.player.widget.listener;

import android.view.View;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;


import java.util.Objects;

public final class FastForwardListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public FastForwardListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        Object[] logArgs = new Object[0];
        timber.log.Timber.d("onExoPlayerFastForward", logArgs);
        player.savePlaybackPosition();
        long currentPosition = player.player.getCurrentPosition();
        com.google.android.exoplayer2.SimpleExoPlayer exoPlayer = player.player;
        long duration = exoPlayer.getDuration();
        PlayerState playerState = player.playbackState;
        // Jump ahead fifteen seconds, but not past the end
        long newPosition = currentPosition + 15000;
        // For example, at 50000 ms into a 60000 ms clip the target of 65000 is clamped to 60000.
        if (newPosition > duration) {
            newPosition = duration;
        }
        playerState.position = newPosition;
        player.player.seekTo(player.playbackState.position);
        // Playback resumes after the seek even if it was paused before.
        player.player.setPlayWhenReady(true);
    }
}
