/*
 * Opens the caption picker when clicked. The player's caption models are serialized to JSON with
 * the app's Gson instance and passed, with the current caption index, as dialog arguments. A
 * CaptionSettingsListener bound to the same player receives the choice.
 */
package app.player.widget.listener;

import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.CaptionSelectDialogFragment;

import java.util.Objects;

public final class CaptionMenuListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public CaptionMenuListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        String json = KnowledgeApp.gson.toJson(player.captionModels);
        int position = player.playbackState.captionIndex;
        CaptionSelectDialogFragment dialog = new CaptionSelectDialogFragment();
        Bundle args = new Bundle();
        args.putString("caption_json", json);
        args.putInt("selected_index", position);
        dialog.setArguments(args);
        dialog.listener = new CaptionSettingsListener(player);
        // The dialog is attached to the fragment manager of the activity stored in the shared
        // playback state.
        dialog.show(player.playbackState.player.getSupportFragmentManager(), CaptionSelectDialogFragment.TAG);
    }
}
