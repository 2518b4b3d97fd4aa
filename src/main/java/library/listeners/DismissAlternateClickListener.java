/*
 * Shared dialog button listener whose only action is to dismiss the dialog, whichever button was
 * pressed.
 */
package library.listeners;

import android.content.DialogInterface;

public final class DismissAlternateClickListener implements DialogInterface.OnClickListener {

    /**
     * A single instance is enough because the listener holds no state.
     */
    public static final DismissAlternateClickListener instance = new DismissAlternateClickListener();

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
