/*
 * Holds the player that the video quality dialog reports back to; QualityMenuListener creates one
 * for each dialog it opens.
 */
package app.player.widget.listener;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.VideoQualityDialogFragment;

public final class QualitySettingsListener implements VideoQualityDialogFragment.VideoQualityCallback {
    public final ExoPlayerView player;

    public QualitySettingsListener(ExoPlayerView player) {
        this.player = player;
    }
}
