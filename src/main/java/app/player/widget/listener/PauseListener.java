/*
 * Pauses playback on click, then reports progress and saves the position, so both record the point
 * where playback stopped.
 */
package app.player.widget.listener;

import android.view.View;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import java.util.Objects;

public final class PauseListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public PauseListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        Object[] logArgs = new Object[0];
        timber.log.Timber.d("onExoPlayerPause", logArgs);
        // setPlayWhenReady(false) pauses without releasing the player, so playback can resume from
        // this point.
        player.player.setPlayWhenReady(false);
        player.reportProgress();
        player.savePosition();
    }
}
