/*
 * Dialog button handler that finishes the contact-field update activity. It ignores which button
 * was pressed and saves nothing.
 */
package app.contact.ui;

import android.content.DialogInterface;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;

public final class UpdateFieldsCancelListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ UpdateContactFieldsActivity activity;

    public UpdateFieldsCancelListener(UpdateContactFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.activity.finish();
    }
}
