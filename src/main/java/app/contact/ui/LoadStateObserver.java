package app.contact.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * State loading observer
 */
public final class LoadStateObserver implements Observer<RequestStatusTracker> {

    // Owner
    public final ContactsFragment owner;

    /**
     * Constructor
     */
    public LoadStateObserver(ContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(RequestStatusTracker requestStatusTracker) {

        // The tracker is stored on the owner before branching so the fragment keeps the latest
        // state. A null tracker falls through to showLoading.
        owner.state = requestStatusTracker;

        if (owner.state != null && owner.state.isSuccess()) {
            owner.hideLoading();
        } else if (owner.state != null && owner.state.isError()) {
            owner.hideLoading();

            String errorMessage = owner.state.getFirstErrorMessage();

            // Fall back to the generic error
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = owner.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(owner.requireActivity(), errorMessage);
        } else {
            owner.showLoading();
        }
    }
}
