/*
 * Stores each RequestStatusTracker on the storage folder dialog and sets the list progress bar
 * from it. The bar is hidden on success, hidden with a snackbar on error, and visible in any other
 * state.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class StorageFolderStatusObserver implements Observer {
    public final StorageFolderDialogFragment owner;

    public StorageFolderStatusObserver(StorageFolderDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object val) {
        StorageFolderDialogFragment folder = this.owner;
        RequestStatusTracker status = (RequestStatusTracker) val;
        folder.status = status;
        // A null value leaves folder.status null and skips both checks, so the method ends with
        // the bar visible, the same as a loading state.
        if (folder.status != null) {
            if (status.isSuccess()) {
                folder.binding.listProgressBar.setVisibility(View.INVISIBLE);
                return;
            }
        }

        if (folder.status != null) {
            if (status.isError()) {
                folder.binding.listProgressBar.setVisibility(View.INVISIBLE);
                String msg = status.getFirstErrorMessage();
                if (TextUtils.isEmpty(msg)) {

                    // An empty or missing error message falls back to the generic network error
                    // string, so every error shows a snackbar.
                    msg = folder.getString(R.string.network_generic_error);
                }

                AppUtilsKt.showSnackbar(folder.requireActivity(), msg);
                return;
            }
        }

        folder.binding.listProgressBar.setVisibility(View.VISIBLE);
    }
}
