/*
 * Click listener tied to one CaptionLanguageDialogFragment; any click on a view it is set on
 * dismisses that dialog.
 */
package app.dialogs;

import android.view.View;

public final class DismissCaptionLanguageClickListener implements View.OnClickListener {
    public final CaptionLanguageDialogFragment owner;

    public DismissCaptionLanguageClickListener(CaptionLanguageDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
