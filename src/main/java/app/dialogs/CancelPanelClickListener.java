package app.dialogs;

import android.view.View;

/**
 * Click handler for ChangeOwnerDialogFragment. A click only calls dismiss() and sends no
 * result.
 */
public final class CancelPanelClickListener implements View.OnClickListener {
    public final ChangeOwnerDialogFragment fragment;

    public CancelPanelClickListener(ChangeOwnerDialogFragment changeOwnerDialogFragment) {
        this.fragment = changeOwnerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
