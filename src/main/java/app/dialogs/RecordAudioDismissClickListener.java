/*
 * Click listener that closes the RecordAudioDialog it was built with.
 */
package app.dialogs;

import android.view.View;

/**
 * Dismisses the dialog when clicked.
 */
public final class RecordAudioDismissClickListener implements View.OnClickListener {
    /**
     * The recording dialog that a click dismisses.
     */
    public final RecordAudioDialog fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public RecordAudioDismissClickListener(RecordAudioDialog RecordAudioDialog) {
        this.fragment = RecordAudioDialog;
    }
}
