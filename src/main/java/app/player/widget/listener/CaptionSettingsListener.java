/*
 * Holds the player that a caption selection dialog reports back to; CaptionMenuListener creates
 * one for each dialog it opens.
 */
package app.player.widget.listener;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.CaptionSelectDialogFragment;

public final class CaptionSettingsListener implements CaptionSelectDialogFragment.CaptionSelectListener {
    public final ExoPlayerView player;

    public CaptionSettingsListener(ExoPlayerView player) {
        this.player = player;
    }
}
