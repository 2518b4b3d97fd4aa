/*
 * Flips fullscreen on click. The flag in the shared playback state is inverted and the button is
 * refreshed. If a playback listener is set, it receives the position and every selection index.
 */
package app.player.widget.listener;

import android.view.View;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

public final class ToggleListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public ToggleListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView exoPlayerView = this.player;
        boolean toggled = !exoPlayerView.playbackState.fullscreen;
        PlayerState state = exoPlayerView.playbackState;
        state.fullscreen = toggled;
        exoPlayerView.updateFullscreenButton();
        // Pass the current position and selections on to the listener
        PlayerState current = this.player.playbackState;
        // With no listener set, the toggle changes only the flag and the button.
        if (current.listener != null)
            current.listener.onBufferedProgress(current.position, current.variationIndex, current.captionIndex, current.languageIndex, current.optionIndex, current.playbackIndex);
    }
}
