/*
 * Holds the player that the variation selection dialog reports back to; VariationMenuListener
 * creates one for each dialog it opens.
 */
package app.player.widget.listener;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.VariationSelectDialogFragment;

public final class VariationPickerListener implements VariationSelectDialogFragment.VariationSelectListener {
    public final ExoPlayerView player;

    public VariationPickerListener(ExoPlayerView player) {
        this.player = player;
    }
}
