package app.dialogs;

import android.view.View;

/**
 * Bound to one StorageFolderDialogFragment. A click only calls its dismiss().
 */
public final class ReviewDismissClickListener implements View.OnClickListener {
    public final StorageFolderDialogFragment fragment;

    public ReviewDismissClickListener(StorageFolderDialogFragment storageFolderDialogFragment) {
        this.fragment = storageFolderDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
