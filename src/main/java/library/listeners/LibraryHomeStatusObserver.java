/*
 * Mirrors request status changes onto the library home fragment: the tracker is stored as its
 * headerAdapter, loading is hidden in every outcome and an error is reported in a snackbar on the
 * host activity.
 */
package library.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class LibraryHomeStatusObserver implements Observer<RequestStatusTracker> {

    private final LibraryHomeActivity.LibraryHomeFragment fragment;

    public LibraryHomeStatusObserver(final LibraryHomeActivity.LibraryHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final RequestStatusTracker requestStatusTracker) {
        fragment.headerAdapter = requestStatusTracker;
        if (fragment.headerAdapter != null && fragment.headerAdapter.isSuccess()) {
            fragment.hideLoading();
        } else if (fragment.headerAdapter != null && fragment.headerAdapter.isError()) {
            fragment.hideLoading();
            final String error = fragment.headerAdapter.getFirstErrorMessage();
            final String errorMessage;
            // A null or empty error message is replaced by the generic network error text so the
            // snackbar is never blank.
            if (TextUtils.isEmpty(error)) {
                errorMessage = fragment.getString(R.string.network_generic_error);
            } else {
                errorMessage = error;
            }
            // requireActivity throws if the fragment is detached when the update arrives.
            AppUtilsKt.showSnackbar(fragment.requireActivity(), errorMessage);
        } else {
            fragment.hideLoading();
        }
    }
}
