/*
 * Closes its TextInputDialogFragment through closeKeyboardAndDismiss on any click, so the keyboard
 * is hidden and the typed text is discarded.
 */
package app.dialogs;

import android.view.View;

public final class CloseSheetClickListener implements View.OnClickListener {
    public final TextInputDialogFragment fragment;

    public CloseSheetClickListener(TextInputDialogFragment textInputDialogFragment) {
        this.fragment = textInputDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.closeKeyboardAndDismiss();
    }
}
