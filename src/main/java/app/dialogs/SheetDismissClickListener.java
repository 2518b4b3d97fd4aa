/*
 * On any click, calls openVideoPlayer on the wrapped MediaReadyDialogFragment and does nothing
 * else; the view passed in is ignored.
 */
package app.dialogs;

import android.view.View;

public final class SheetDismissClickListener implements View.OnClickListener {
    public final MediaReadyDialogFragment fragment;

    public SheetDismissClickListener(MediaReadyDialogFragment mediaReadyDialogFragment) {
        this.fragment = mediaReadyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openVideoPlayer();
    }
}
