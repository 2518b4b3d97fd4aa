/*
 * Opens the video quality picker on click. The player's quality models are serialized to JSON
 * under "variation_json" together with the current variation index. A QualitySettingsListener
 * receives the result through the dialog's callback field.
 */
package app.player.widget.listener;

import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.VideoQualityDialogFragment;

import java.util.Objects;

public final class QualityMenuListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public QualityMenuListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        String json = KnowledgeApp.gson.toJson(player.qualityModels);
        // variationIndex starts at -1 in PlayerState, so until a quality is chosen the index sent
        // matches no list entry.
        int position = player.playbackState.variationIndex;
        VideoQualityDialogFragment dialog = new VideoQualityDialogFragment();
        Bundle args = new Bundle();
        args.putString("variation_json", json);
        args.putInt("selected_index", position);
        dialog.setArguments(args);
        dialog.callback = new QualitySettingsListener(player);
        dialog.show(player.playbackState.player.getSupportFragmentManager(), VideoQualityDialogFragment.TAG);
    }
}
