/*
 * Keeps a fixed reference to one SelectContactFieldDialog and ignores the view passed to onClick;
 * no result reaches the dialog's target fragment before it closes.
 */
package app.dialogs;

import android.view.View;

/**
 * Another SelectContactFieldDialog handler. A click only calls dismiss().
 */
public final class CloseFooterClickListener implements View.OnClickListener {
    public final SelectContactFieldDialog fragment;

    public CloseFooterClickListener(SelectContactFieldDialog selectContactFieldDialog) {
        this.fragment = selectContactFieldDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
