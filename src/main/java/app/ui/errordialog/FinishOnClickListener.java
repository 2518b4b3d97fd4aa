package app.ui.errordialog;

import android.content.DialogInterface;

import com.solvoto.devel.activity.error.APIErrorActivity;

/**
 * Listener for any time a Dialog has an OnClickListener and simply needs to finish the
 * activity when clicked.
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final APIErrorActivity activity;

    public FinishOnClickListener(APIErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every button ends the error activity the same way, because the pressed button is
        // ignored.
        activity.finish();
    }
}
