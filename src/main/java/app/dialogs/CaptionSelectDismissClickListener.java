/*
 * Click listener that closes the CaptionSelectDialogFragment it was built with, whatever view it
 * is attached to.
 */
package app.dialogs;

import android.view.View;

/**
 * Dismisses the dialog when clicked.
 */
public final class CaptionSelectDismissClickListener implements View.OnClickListener {
    /**
     * Kept from construction so that a click dismisses that exact dialog.
     */
    public final CaptionSelectDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public CaptionSelectDismissClickListener(CaptionSelectDialogFragment captionSelectDialogFragment) {
        this.fragment = captionSelectDialogFragment;
    }
}
