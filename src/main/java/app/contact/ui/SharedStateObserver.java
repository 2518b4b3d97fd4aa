/*
 * Maps each request state from ContactProfileViewModel onto ContactSharedFragment's loading
 * indicator and error snackbar; both the data stream and the shared stream use it. Success hides
 * loading. An error hides loading and shows the first error message, or the generic network
 * message when that is empty. A null state or any other state shows loading.
 */
package app.contact.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import com.solvoto.free_retrieve_prod_0000.R;

public final class SharedStateObserver
implements Observer{
    public final ContactSharedFragment fragment;

    @Override
    public final void onChanged(Object object) {
        this.fragment.state = (RequestStatusTracker)object;
        if (this.fragment.state != null && this.fragment.state.isSuccess()) {
            this.fragment.hideLoading();
        } else if (this.fragment.state != null && this.fragment.state.isError()) {
            this.fragment.hideLoading();
            String message = this.fragment.state.getFirstErrorMessage();
            if (TextUtils.isEmpty(message)) {
                message = this.fragment.getString(R.string.network_generic_error);
            }
            AppUtilsKt.showSnackbar(this.fragment.requireActivity(), message);
        } else {
            this.fragment.showLoading();
        }
    }

    public SharedStateObserver(ContactSharedFragment contactSharedFragment) {
        this.fragment = contactSharedFragment;
    }
}
