/*
 * Holds the CaptionLanguageDialogFragment it was given and calls its dismiss() on every click,
 * whichever view was clicked.
 */
package app.dialogs;

import android.view.View;

public final class CancelCaptionLanguageClickListener implements View.OnClickListener {
    public final CaptionLanguageDialogFragment owner;

    public CancelCaptionLanguageClickListener(CaptionLanguageDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
