package app.dialogs;

import android.content.Intent;
import android.view.View;

/**
 * Hands the recorded file's uri to the target fragment, if there is one, and dismisses the dialog.
 */
public final class FileSelectedClickListener implements View.OnClickListener {
    public final RecordAudioDialog fragment;

    @Override
    public final void onClick(View view) {
        if (this.fragment.audioUri != null) {
            Intent intent = new Intent();

            intent.putExtra("fileUri", this.fragment.audioUri);
            // -1 is Activity.RESULT_OK. A target fragment must be set whenever a recording exists,
            // or this call throws.
            this.fragment.getTargetFragment().onActivityResult(this.fragment.getTargetRequestCode(), -1, intent);
        }

        this.fragment.dismiss();
    }

    public FileSelectedClickListener(RecordAudioDialog RecordAudioDialog) {
        this.fragment = RecordAudioDialog;
    }
}
