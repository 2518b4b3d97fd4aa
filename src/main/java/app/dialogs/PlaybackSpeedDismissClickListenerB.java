package app.dialogs;

import android.view.View;

/**
 * Any click calls dismiss() on the playback speed dialog fragment; the view is ignored.
 */
public final class PlaybackSpeedDismissClickListenerB implements View.OnClickListener {
  public final PlaybackSpeedDialogFragment fragment;

  public PlaybackSpeedDismissClickListenerB(PlaybackSpeedDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.dismiss();
  }
}
