/*
 * Opens the playback speed picker on click. The player's speed list is serialized to JSON and
 * passed with the current speed index, and a PlaybackSettingsListener bound to the same player
 * receives the choice.
 */
package app.player.widget.listener;

import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.dialogs.PlaybackSpeedDialogFragment;

import java.util.Objects;

public final class PlaybackMenuListener implements View.OnClickListener {
    public final ExoPlayerView player;

    public PlaybackMenuListener(ExoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerView player = this.player;
        Objects.requireNonNull(player);
        String json = KnowledgeApp.gson.toJson(player.playbackSpeeds);
        // playbackIndex defaults to 1 in PlayerState, so the second speed in the list is
        // preselected until another one is chosen.
        int position = player.playbackState.playbackIndex;
        PlaybackSpeedDialogFragment dialog = new PlaybackSpeedDialogFragment();
        Bundle args = new Bundle();
        args.putString("playback_json", json);
        args.putInt("selected_index", position);
        dialog.setArguments(args);
        dialog.listener = new PlaybackSettingsListener(player);
        dialog.show(player.playbackState.player.getSupportFragmentManager(), PlaybackSpeedDialogFragment.TAG);
    }
}
