/*
 * Drives the agent list's loading state from request status updates. Success hides the spinner.
 * Error hides it and shows the first error message, or a generic network message. Every other
 * state, including null, shows the spinner.
 */
package app.community.support;

import android.text.TextUtils;

import app.util.AppUtilsKt;
import app.request.status.RequestStatusTracker;

import com.solvoto.free_retrieve_prod_0000.R;

public final class RequestStatusObserver implements androidx.lifecycle.Observer {
    public final AgentListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AgentListFragment agentListFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        // The tracker is stored first, so a null value takes the showLoading branch below.
        agentListFragment.requestStatus = requestStatusTracker;
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            agentListFragment.hideLoading();
            return;
        }
        // This re-reads the field, which holds the same tracker stored above.
        RequestStatusTracker resource = agentListFragment.requestStatus;
        if (resource == null || !resource.isError()) {
            agentListFragment.showLoading();
            return;
        }
        agentListFragment.hideLoading();
        String firstErrorMessage = resource.getFirstErrorMessage();
        // An empty or null message falls back to network_generic_error, so the error snackbar
        // never appears blank.
        if (TextUtils.isEmpty(firstErrorMessage)) {
            firstErrorMessage = agentListFragment.getString(R.string.network_generic_error);
        }
        AppUtilsKt.showSnackbar(agentListFragment.requireActivity(), firstErrorMessage);
    }

    public RequestStatusObserver(AgentListFragment agentListFragment) {
        this.fragment = agentListFragment;
    }
}
