/*
 * Clears the dialog's current recording on click: it cancels the view model's pending timer
 * runnable, zeroes the start time, drops the output file and hides the card view.
 */
package app.dialogs;

import android.os.Handler;
import android.view.View;

import app.viewmodel.AudioRecorderViewModel;

public final class ClearRecordingClickListener implements View.OnClickListener {
  public final RecordAudioDialog dialog;

  public ClearRecordingClickListener(RecordAudioDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    RecordAudioDialog dialog = this.dialog;
    AudioRecorderViewModel viewModel = dialog.viewModel;
    Handler handler = viewModel.handler;
    // stop pending timer callbacks before the recording is dropped
    if (handler != null) {
      handler.removeCallbacks(viewModel.timerRunnable);
    }
    viewModel.startTimeMillis = 0L;
    // With outputFile null, PlayRecordingClickListener no longer starts playback, because it needs
    // a non-null file.
    viewModel.outputFile = null;
    dialog.binding.cardView.setVisibility(View.GONE);
  }
}
