/*
 * Dialog click handler that opens the technical assistance screen from an API error activity. It
 * passes the stored message as the "error" extra, then finishes the error activity so that back
 * navigation does not return to it.
 */
package app.ui.errordialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.solvoto.devel.activity.error.APIErrorActivity;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;

/**
 * Listener for when to launch the contact support screen
 */
public final class ContactSupportListener implements DialogInterface.OnClickListener {
    public final APIErrorActivity activity;
    public final String errorMessage;

    public ContactSupportListener(APIErrorActivity activity, String errorMessage) {
        this.activity = activity;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, TechnicalAssistanceActivity.class);
        intent.putExtra("error", errorMessage);
        activity.startActivity(intent);
        activity.finish();
    }
}
