/*
 * On any emission, ends the add flow on StorageFragment: it hides progress, shows the content
 * again and reports success in a message.
 */
package app.storage.browse;

import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class StorageAddObserver implements androidx.lifecycle.Observer {

    public final StorageFragment fragment;

    public StorageAddObserver(StorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object response) {
        StorageFragment fragment = this.fragment;
        // The response value is never read, so an emitted null is handled the same way as any
        // other value.
        fragment.hideProgress();
        fragment.showContent();
        AppUtilsKt.showMessage(fragment.requireActivity(), fragment.getString(R.string.storage_file_add_successful));
    }
}
