/*
 * Resumes playback on click and saves the current position, the same save the pause handler makes
 * after stopping.
 */
package app.player.widget.listener;

import android.view.View;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import java.util.Objects;

public final class PlayListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public PlayListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        Object[] logArgs = new Object[0];
        timber.log.Timber.d("onExoPlayerPlay", logArgs);
        // Setting play-when-ready starts playback as soon as the player is ready.
        player.player.setPlayWhenReady(true);
        player.savePosition();
    }
}
