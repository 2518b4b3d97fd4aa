/*
 * Bound to one SelectContactFieldDialog at construction. Unlike SelectionConfirmClickListener, it
 * sends nothing to the target fragment, so closing this way leaves the caller without a selection.
 */
package app.dialogs;

import android.view.View;

/**
 * One of several SelectContactFieldDialog handlers that only call dismiss().
 */
public final class DismissPanelTwoClickListener implements View.OnClickListener {
    public final SelectContactFieldDialog fragment;

    public DismissPanelTwoClickListener(SelectContactFieldDialog selectContactFieldDialog) {
        this.fragment = selectContactFieldDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
