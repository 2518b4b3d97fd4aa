/*
 * Mirrors a request's status onto TopicMemberSelectFragment: it stores the status in loadState,
 * toggles the progress bar, and shows a snackbar on error.
 */
package app.dialogs;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class ExtensionStateObserver implements Observer {
    public final TopicMemberSelectFragment owner;

    public ExtensionStateObserver(TopicMemberSelectFragment owner) {
        this.owner = owner;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TopicMemberSelectFragment fragment = owner;
        RequestStatusTracker status = (RequestStatusTracker)value;
        // Stored first, so loadState is the latest status even when it is null.
        fragment.loadState = status;
        if(status != null && status.isSuccess()) {
            // Success hides the bar with View.INVISIBLE (4), which keeps its layout space.
            fragment.binding.progressBar.setVisibility(4);
        }
        else if(fragment.loadState != null && fragment.loadState.isError()) {
            fragment.binding.progressBar.setVisibility(4);
            String message = fragment.loadState.getFirstErrorMessage();
            // An empty error message is replaced by the generic network text.
            if(TextUtils.isEmpty(message)) {
                message = fragment.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        }
        else {
            // Loading, or a null status, makes the bar visible (0 is View.VISIBLE).
            fragment.binding.progressBar.setVisibility(0);
        }
    }
}
