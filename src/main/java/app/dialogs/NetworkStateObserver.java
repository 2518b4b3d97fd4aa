/*
 * Mirrors each request status from the observed LiveData into StorageSelectFragment.loadState and
 * into the visibility of the searchedModelsLoad view. A successful status hides the view (4 is
 * INVISIBLE). A null or non-error status shows it, and an error hides it and shows a snackbar with
 * the first error message, or the generic network error text when that message is empty.
 */
package app.dialogs;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class NetworkStateObserver implements Observer {
    public final StorageSelectFragment fragment;

    public NetworkStateObserver(StorageSelectFragment storageSelectFragment) {
        this.fragment = storageSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StorageSelectFragment storageSelectFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        storageSelectFragment.loadState = requestStatusTracker;
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            storageSelectFragment.binding.searchedModelsLoad.setVisibility(4);
            return;
        }
        RequestStatusTracker requestStatusTracker2 = storageSelectFragment.loadState;
        // Reached for a null tracker or a non-success one; any status not flagged as an error,
        // including null, is treated as in progress and shows the view (0 is VISIBLE).
        if (requestStatusTracker2 == null || !requestStatusTracker2.isError()) {
            storageSelectFragment.binding.searchedModelsLoad.setVisibility(0);
            return;
        }
        storageSelectFragment.binding.searchedModelsLoad.setVisibility(4);
        String message = storageSelectFragment.loadState.getFirstErrorMessage();
        if (TextUtils.isEmpty(message)) {
            message = storageSelectFragment.getString(R.string.network_generic_error);
        }
        AppUtilsKt.showSnackbar(storageSelectFragment.requireActivity(), message);
    }
}
