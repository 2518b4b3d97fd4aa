/*
 * Maps request status updates onto the loading indicator and error snackbar of a
 * StorageItemsFragment. Success hides loading; a null status, or one that is neither success nor
 * error, counts as still running and shows loading; an error hides loading and shows a snackbar
 * with the tracker's first error message.
 */
package app.storage.browse;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class FragmentStateObserver implements androidx.lifecycle.Observer {
    public final StorageItemsFragment fragment;

    @Override // d.q.p
    public final void onChanged(Object obj) {
        StorageItemsFragment storageItemsFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        Objects.requireNonNull(storageItemsFragment);
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            storageItemsFragment.hideLoading();
        } else if (requestStatusTracker == null || !requestStatusTracker.isError()) {
            storageItemsFragment.showLoading();
        } else {
            storageItemsFragment.hideLoading();
            String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
            // A null or empty first message falls back to the generic network error string, so the
            // snackbar is not left with empty text.
            if (TextUtils.isEmpty(firstErrorMessage)) {
                firstErrorMessage = storageItemsFragment.getString(R.string.network_generic_error);
            }
            AppUtilsKt.showSnackbar(storageItemsFragment.requireActivity(), firstErrorMessage);
        }
    }

    public FragmentStateObserver(StorageItemsFragment storageItemsFragment) {
        this.fragment = storageItemsFragment;
    }
}
