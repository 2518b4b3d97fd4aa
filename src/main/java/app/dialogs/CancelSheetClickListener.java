/*
 * On any click, closes its TextInputDialogFragment through closeKeyboardAndDismiss, hiding the
 * keyboard along with the dialog and sending no entered text back.
 */
package app.dialogs;

import android.view.View;

public final class CancelSheetClickListener implements View.OnClickListener {
    public final TextInputDialogFragment fragment;

    public CancelSheetClickListener(TextInputDialogFragment textInputDialogFragment) {
        this.fragment = textInputDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.closeKeyboardAndDismiss();
    }
}
