package app.dialogs;

import android.view.View;

/**
 * Click handler bound to one caption language dialog. The view is not used.
 */
public final class CaptionLanguageCancelClickListener implements View.OnClickListener {
    public final CaptionLanguageDialogFragment owner;

    public CaptionLanguageCancelClickListener(CaptionLanguageDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.A(false, false);
    }
}
