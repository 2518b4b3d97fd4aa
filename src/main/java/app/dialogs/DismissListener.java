/*
 * Click listener that dismisses the LanguageListDialogFragment given to its constructor whenever
 * the clicked view fires.
 */
package app.dialogs;

import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final LanguageListDialogFragment dialog;

    public DismissListener(LanguageListDialogFragment langListDialog) {
        this.dialog = langListDialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
