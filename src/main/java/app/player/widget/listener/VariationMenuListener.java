/*
 * Opens the variation picker on click, and a VariationPickerListener bound to the same player
 * receives the selection. The quality picker uses the same "variation_json" key, but this one
 * selects by optionIndex rather than variationIndex.
 */
package app.player.widget.listener;

import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.VariationSelectDialogFragment;

import java.util.Objects;

/**
 * Opens the variation picker with languageModels as JSON under "variation_json", preselecting the
 * current option.
 */
public final class VariationMenuListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public VariationMenuListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        String json = KnowledgeApp.gson.toJson(player.languageModels);
        int position = player.playbackState.optionIndex;
        VariationSelectDialogFragment dialog = new VariationSelectDialogFragment();
        Bundle args = new Bundle();
        args.putString("variation_json", json);
        args.putInt("selected_index", position);
        dialog.setArguments(args);
        dialog.listener = new VariationPickerListener(player);
        // The dialog is shown on the fragment manager of the activity stored in the shared
        // playback state, under the dialog's own TAG.
        dialog.show(player.playbackState.player.getSupportFragmentManager(), VariationSelectDialogFragment.TAG);
    }
}
