package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one CaptionSelectDialogFragment; each click calls its A(false, false).
 */
public final class CloseCaptionSelectListener implements View.OnClickListener {
    public final CaptionSelectDialogFragment fragment;

    public CloseCaptionSelectListener(CaptionSelectDialogFragment captionSelectDialogFragment) {
        this.fragment = captionSelectDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.A(false, false);
    }
}
