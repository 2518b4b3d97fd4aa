/*
 * Confirms the choice made in StorageSelectFragment by sending the view model's selectedItemId to
 * the target fragment as the item_id extra, with result code -1 (RESULT_OK), and then dismisses
 * it. A target fragment must be set before a click, because getTargetFragment() is called without
 * a null check.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class ItemConfirmClickListener implements View.OnClickListener {
    public final StorageSelectFragment fragment;

    public ItemConfirmClickListener(StorageSelectFragment storageSelectFragment) {
        this.fragment = storageSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        StorageSelectFragment storageSelectFragment = this.fragment;
        Objects.requireNonNull(storageSelectFragment);
        Intent intent = new Intent();
        intent.putExtra("item_id", storageSelectFragment.viewModel.selectedItemId);
        storageSelectFragment.getTargetFragment().onActivityResult(storageSelectFragment.getTargetRequestCode(), -1, intent);
        storageSelectFragment.dismiss();
    }
}
