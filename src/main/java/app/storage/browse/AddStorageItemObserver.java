/*
 * Handles the result of adding a storage item. The response value is cast but never read. The
 * fragment's progress indicator is hidden, its list is reloaded from offset zero and a success
 * snackbar is shown.
 */
package app.storage.browse;

import com.solvoto.devel.model.storage.AddStorageItemResponseModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class AddStorageItemObserver implements androidx.lifecycle.Observer {
    public final MyStorageFragment fragment;
    
    @Override
    public final void onChanged(Object object) {
        MyStorageFragment fragment = this.fragment;
        AddStorageItemResponseModel addStorageItemResponseModel = (AddStorageItemResponseModel) object;
        fragment.hideProgress();
        // Offset zero makes loadItems clear the cached items first, so the list is rebuilt from
        // scratch rather than appended to.
        fragment.loadItems(0);
        AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.storage_file_add_successful));
    }
    
    public AddStorageItemObserver(MyStorageFragment fragment) {
        this.fragment = fragment;
    }
}
