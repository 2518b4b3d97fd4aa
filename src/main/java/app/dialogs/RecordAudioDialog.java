/*
 * Hosts the audio recording sheet. It shares an AudioRecorderViewModel scoped to the activity,
 * registers itself as that model's recording listener, and routes each control's clicks, and
 * touches on the record icon, to separate listener classes holding this dialog. Teardown is split:
 * onPause releases a MediaPlayer that is playing, and onDestroyView stops the timer and clears the
 * recording state.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.RecordAudioDialogBinding;
import app.viewmodel.AudioRecorderViewModel;

@SuppressLint("ClickableViewAccessibility")
public class RecordAudioDialog extends DialogFragment implements AudioRecorderViewModel.RecordingListener {

    public static final String TAG = RecordAudioDialog.class.getName();
    public Uri audioUri;
    public RecordAudioDialogBinding binding;
    public AudioRecorderViewModel viewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AudioRecorderViewModel viewModel = this.viewModel;
        // With no handler there is no pending timer tick to remove.
        Handler handler = viewModel.handler;
        if (handler != null) {
            handler.removeCallbacks(viewModel.timerRunnable);
        }
        viewModel.startTimeMillis = 0L;
        viewModel.outputFile = null;
        // The listener is cleared only if it still points at this dialog. A newer dialog that
        // registered on the same activity-scoped model therefore keeps its callbacks.
        if (viewModel.listener == this) viewModel.listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioRecorderViewModel viewModel = this.viewModel;
        MediaPlayer mediaPlayer = viewModel.player;
        // Only a player that is currently playing is released; a paused player stays in the model.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            viewModel.player.release();
            viewModel.player = null;
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View sheetView = View.inflate(getContext(), R.layout.record_audio_dialog, null);
        dialog.setContentView(sheetView);

        setCancelable(false);

        binding = DataBindingUtil.bind(sheetView);

        // Scoping to the activity lets the recording state outlive this dialog's view.
        viewModel = new ViewModelProvider(requireActivity()).get(AudioRecorderViewModel.class);
        viewModel.listener = this;

        binding.actionFrame.setOnClickListener(new RecordingDismissClickListener(this));

        binding.detailView.setOnClickListener(new RecordAudioDismissClickListener(this));

        //Play record
        binding.cardView.setOnClickListener(new PlayRecordingClickListener(this));

        binding.frameLayout.setOnClickListener(new ClearRecordingClickListener(this));

        binding.iconView.setOnTouchListener(new RecordAudioTouchListener(this));

        binding.dateView.setOnClickListener(new FileSelectedClickListener(this));
    }
}
