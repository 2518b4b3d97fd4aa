package app.dialogs;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Swaps the record button's image while it is pressed and notifies the recorder on press and on release.
 */
public final class RecordAudioTouchListener implements View.OnTouchListener {
    public final RecordAudioDialog fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RecordAudioDialog dialog = this.fragment;
        ImageView imageView = (ImageView) view;

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            imageView.setImageDrawable(dialog.requireContext().getDrawable(R.mipmap.ic_record_audio_pressed_200dp));
            // Press and release both call onRecordButtonTouched, once each per gesture. A cancel
            // counts as a release; other actions change neither the image nor the recorder.
            dialog.viewModel.toggleRecording();
        } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            imageView.setImageDrawable(dialog.requireContext().getDrawable(R.mipmap.ic_record_audio_200dp));
            dialog.viewModel.toggleRecording();
        }
        // Returning true consumes the press, so the matching ACTION_UP is delivered here.
        return true;
    }

    public RecordAudioTouchListener(RecordAudioDialog RecordAudioDialog) {
        this.fragment = RecordAudioDialog;
    }
}
