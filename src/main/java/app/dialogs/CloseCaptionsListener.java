package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one CaptionSelectDialogFragment; each click calls its dismiss().
 */
public final class CloseCaptionsListener implements View.OnClickListener {
    public final CaptionSelectDialogFragment fragment;

    public CloseCaptionsListener(CaptionSelectDialogFragment captionSelectDialogFragment) {
        this.fragment = captionSelectDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
