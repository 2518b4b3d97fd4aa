/*
 * Click handler for a CaptionSelectDialogFragment that applies the adapter's selected caption
 * index to the player and then closes the dialog.
 */
package app.dialogs;

import android.view.View;

import app.player.widget.listener.CaptionSettingsListener;

public final class PlayerPlayClickListener implements View.OnClickListener {
    public final CaptionSelectDialogFragment fragment;

    public PlayerPlayClickListener(CaptionSelectDialogFragment captionSelectDialogFragment) {
        this.fragment = captionSelectDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        CaptionSelectDialogFragment captionSelectDialogFragment = this.fragment;
        int i = captionSelectDialogFragment.adapter.getSelectedIndex();
        // An index of -1 or below means nothing is selected. In that case, or when no listener is
        // set, the dialog only closes. The listener is cast to CaptionSettingsListener to reach
        // its player.
        if (i > -1) {
            CaptionSelectDialogFragment.CaptionSelectListener captionSelectListener = captionSelectDialogFragment.listener;
            if (captionSelectListener != null) {
                ((CaptionSettingsListener) captionSelectListener).player.selectCaption(i);
            }
        }
        captionSelectDialogFragment.dismiss();
    }
}
