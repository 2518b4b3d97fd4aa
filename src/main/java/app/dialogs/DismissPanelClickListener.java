/*
 * Wraps one StorageSelectFragment and ignores the clicked view; closing this way skips the item_id
 * result that ItemConfirmClickListener delivers to the target fragment.
 */
package app.dialogs;

import android.view.View;

/**
 * Click handler for StorageSelectFragment. It only calls dismiss().
 */
public final class DismissPanelClickListener implements View.OnClickListener {
    public final StorageSelectFragment fragment;

    public DismissPanelClickListener(StorageSelectFragment storageSelectFragment) {
        this.fragment = storageSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
