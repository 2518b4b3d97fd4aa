/*
 * Copies the playback controller's visibility onto the player's top bar and logs each change, so
 * the top bar appears and hides together with the controls.
 */
package app.player.widget.listener;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import java.util.Objects;

public final class ControllerVisibilityListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final ExoPlayerView player;

    public ControllerVisibilityListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        ExoPlayerView player = this.player;
        int unsetIndex = ExoPlayerView.UNSET_INDEX;
        Objects.requireNonNull(player);
        Object[] logArgs = new Object[0];
        timber.log.Timber.d("onControllerVisibilityChanged", logArgs);
        // The visibility value from the controller is passed through unchanged.
        player.setTopBarLayoutVisibility(visibility);
    }
}
