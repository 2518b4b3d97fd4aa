package app.dialogs;

import android.view.View;

/**
 * Bound to one VideoQualityDialogFragment. A click only calls its dismiss().
 */
public final class ShareDismissClickListener implements View.OnClickListener {
    public final VideoQualityDialogFragment fragment;

    public ShareDismissClickListener(VideoQualityDialogFragment videoQualityDialogFragment) {
        this.fragment = videoQualityDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
