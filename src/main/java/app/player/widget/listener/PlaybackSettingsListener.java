/*
 * Holds the player that the playback speed dialog reports back to; PlaybackMenuListener creates
 * one for each dialog it opens.
 */
package app.player.widget.listener;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.PlaybackSpeedDialogFragment;

public final class PlaybackSettingsListener implements PlaybackSpeedDialogFragment.SpeedSelectionListener {
    public final ExoPlayerView player;

    public PlaybackSettingsListener(ExoPlayerView player) {
        this.player = player;
    }
}
