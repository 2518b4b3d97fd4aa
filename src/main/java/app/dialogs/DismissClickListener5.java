package app.dialogs;

import android.view.View;

/**
 * Dismisses the dialog when clicked.
 */
public final class DismissClickListener5 implements View.OnClickListener {
    /**
     * The dialog this listener acts on, set once in the constructor.
     */
    public final RecordAudioDialog fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public DismissClickListener5(RecordAudioDialog RecordAudioDialog) {
        this.fragment = RecordAudioDialog;
    }
}
