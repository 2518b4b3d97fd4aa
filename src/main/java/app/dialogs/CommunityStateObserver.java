/*
 * Mirrors a request's status onto the change-owner dialog: it stores the status, toggles the
 * progress bar, and shows a snackbar on error.
 */
package app.dialogs;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class CommunityStateObserver implements Observer {
    public final ChangeOwnerDialogFragment owner;

    public CommunityStateObserver(ChangeOwnerDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ChangeOwnerDialogFragment fragment = owner;
        RequestStatusTracker status = (RequestStatusTracker)value;
        // Stored before the checks, so the fragment always holds the latest status, null included.
        fragment.result = status;
        if(status != null && status.isSuccess()) {
            // 4 is View.INVISIBLE, so the bar hides but keeps its space.
            fragment.binding.progressBar.setVisibility(4);
        }
        else if(fragment.result != null && fragment.result.isError()) {
            fragment.binding.progressBar.setVisibility(4);
            String message = fragment.result.getFirstErrorMessage();
            // An error with an empty message falls back to the generic network text.
            if(TextUtils.isEmpty(message)) {
                message = fragment.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        }
        else {
            // Any other case, loading or a null status, shows the bar (0 is View.VISIBLE).
            fragment.binding.progressBar.setVisibility(0);
        }
    }
}
