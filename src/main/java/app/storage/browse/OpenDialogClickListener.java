/*
 * Click handler that opens the add-item dialog for the fragment currently shown in the activity's
 * container. Whatever option the user picks is routed back through a FolderAddOptionCallback tied
 * to that same fragment, and the dialog is shown on that fragment's parent fragment manager.
 */
package app.storage.browse;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.AddStorageItemDialog;

public final class OpenDialogClickListener implements View.OnClickListener {
    public final StorageNavigationActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // An empty container makes the click do nothing; when a fragment is present it must be a
        // MyStorageFragment, because the cast below assumes it.
        if (fragment != null) {
            MyStorageFragment myStorageFragment = (MyStorageFragment) fragment;
            AddStorageItemDialog addStorageItemDialog = new AddStorageItemDialog();
            addStorageItemDialog.listener = new FolderAddOptionCallback(myStorageFragment);
            addStorageItemDialog.show(myStorageFragment.getParentFragmentManager(), AddStorageItemDialog.TAG);
        }
    }

    public OpenDialogClickListener(StorageNavigationActivity storageNavigationActivity) {
        this.activity = storageNavigationActivity;
    }
}
