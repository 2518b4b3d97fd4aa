/*
 * Plays back the recording held by the dialog's AudioRecorderViewModel. On click it creates a
 * MediaPlayer on the view model, loads the output file, registers a completion listener, and then
 * prepares and starts the player synchronously. If loading or preparing throws IOException, the
 * player is released and cleared, and a long toast reports the playback error.
 */
package app.dialogs;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvoto.free_retrieve_prod_0000.R;

import java.io.IOException;

import app.viewmodel.AudioRecorderViewModel;
import app.viewmodel.PlaybackCompletionListener;

public final class PlayRecordingClickListener implements View.OnClickListener {
  public final RecordAudioDialog dialog;

  public PlayRecordingClickListener(RecordAudioDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    AudioRecorderViewModel viewModel = dialog.viewModel;
    // play the recorded file when there is one and no player is active
    if (viewModel.outputFile != null && viewModel.player == null) {
      // While viewModel.player is non-null, further taps do nothing, so playback can start again
      // only after something sets it back to null.
      MediaPlayer player = viewModel.player = new MediaPlayer();
      try {
        player.setDataSource(viewModel.getApplication(), Uri.fromFile(viewModel.outputFile));
        viewModel.player.setOnCompletionListener(new PlaybackCompletionListener(viewModel));
        viewModel.player.prepare();
        viewModel.player.start();
      } catch (IOException e) {
        timber.log.Timber.e(e);
        // Releasing and clearing the player on failure leaves the guard above open, so the next
        // tap can try again.
        player.release();
        viewModel.player = null;
        AudioRecorderViewModel.RecordingListener listener = viewModel.listener;
        if (listener != null) {
          // The listener is cast to RecordAudioDialog to get an activity and string resources for
          // the toast.
          Fragment fragment = (RecordAudioDialog) listener;
          Toast.makeText(fragment.getActivity(),
                  fragment.getString(R.string.media_chooser_record_audio_playback_error), Toast.LENGTH_LONG).show();
        }
      }
    }
  }
}
