/*
 * Applies the speed picked in PlaybackSpeedDialogFragment to the player. It stores the selected
 * index in the player's playback state, looks up the speed model at that index, and sets that
 * speed on the ExoPlayer through PlaybackParameters before closing the dialog.
 */
package app.dialogs;

import android.view.View;

import com.solvoto.devel.model.ui.PlaybackSpeedModel;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.widget.listener.PlaybackSettingsListener;

public final class PlaybackSpeedSelectClickListener implements View.OnClickListener {
  public final PlaybackSpeedDialogFragment fragment;

  public PlaybackSpeedSelectClickListener(PlaybackSpeedDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PlaybackSpeedDialogFragment fragment = this.fragment;
    int position = fragment.adapter.getSelectedIndex();
    // Only a position above -1 counts as a selection; dismiss() runs either way.
    if (position > -1) {
      PlaybackSpeedDialogFragment.SpeedSelectionListener listener = fragment.listener;
      if (listener != null) {
        // apply the chosen speed to the player
        ExoPlayerView playerView = ((PlaybackSettingsListener) listener).player;
        // The adapter index also indexes playbackSpeeds, so both lists have to share their order;
        // for example, index 2 picks the third speed model.
        playerView.playbackState.playbackIndex = position;
        PlaybackSpeedModel model = playerView.playbackSpeeds.get(position);
        playerView.player.setPlaybackParameters(new com.google.android.exoplayer2.PlaybackParameters(model.getSpeed()));
      }
    }
    fragment.dismiss();
  }
}
