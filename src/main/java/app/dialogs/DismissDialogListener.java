/*
 * Stateless dialog-button listener that dismisses whichever dialog was clicked, whatever the
 * button.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough, because the listener keeps no state.
     */
    public static final DismissDialogListener DISMISS_LISTENER = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int res) {
        dialog.dismiss();
    }
}
