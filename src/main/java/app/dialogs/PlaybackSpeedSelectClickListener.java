package app.dialogs;

import android.view.View;

import com.solvoto.devel.model.ui.PlaybackSpeedModel;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.widget.listener.PlaybackSettingsListener;

/**
 * Applies the chosen playback speed to the player.
 */
public final class PlaybackSpeedSelectClickListener implements View.OnClickListener {
  public final PlaybackSpeedDialogFragment fragment;

  public PlaybackSpeedSelectClickListener(PlaybackSpeedDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PlaybackSpeedDialogFragment fragment = this.fragment;
    int position = fragment.adapter.getSelectedPosition();
    // Only a position above -1 counts as a selection; A(false, false) runs either way.
    if (position > -1) {
      PlaybackSpeedDialogFragment.Listener listener = fragment.listener;
      if (listener != null) {
        // apply the chosen speed to the player
        ExoPlayerView playerView = ((PlaybackSettingsListener) listener).playerView;
        // The position indexes playbackSpeeds directly, so the adapter's order must match that
        // list.
        playerView.settings.speedIndex = position;
        PlaybackSpeedModel model = playerView.playbackSpeeds.get(position);
        playerView.player.O(new e.d.a.b.l0(model.getSpeed()));
      }
    }
    fragment.A(false, false);
  }
}
