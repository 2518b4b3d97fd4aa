package app.dialogs;

import android.view.View;

/**
 * Any click calls the RecordAudioDialog's dismiss(); the view is ignored.
 */
public final class RecordingDismissClickListener implements View.OnClickListener {
  public final RecordAudioDialog dialog;

  public RecordingDismissClickListener(RecordAudioDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
