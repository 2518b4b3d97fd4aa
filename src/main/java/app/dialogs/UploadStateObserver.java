/*
 * Records each request status in CommunityMemberSelectFragment.result and updates the progress bar
 * to match. On success the bar is hidden; on error it is hidden and a snackbar shows the message;
 * for a null or unfinished status it stays visible.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Shows or hides the progress bar as the request status changes, and reports errors.
 */
public final class UploadStateObserver implements androidx.lifecycle.Observer {
    public final CommunityMemberSelectFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CommunityMemberSelectFragment communityMemberSelectFragment2 = this.fragment;
        RequestStatusTracker result = (RequestStatusTracker) obj;
        // The status is saved first, so the error branch reads the same object back through
        // fragment.result.
        communityMemberSelectFragment2.result = result;
        if (result != null && result.isSuccess()) {
            communityMemberSelectFragment2.binding.progressBar.setVisibility(View.INVISIBLE);
        } else if (fragment.result != null && fragment.result.isError()) {
            communityMemberSelectFragment2.binding.progressBar.setVisibility(View.INVISIBLE);

            String message = fragment.result.getFirstErrorMessage();

            // A missing or empty error message is replaced by the generic network error text.
            if (TextUtils.isEmpty(message)) {
                message = fragment.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        } else {
            communityMemberSelectFragment2.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public UploadStateObserver(CommunityMemberSelectFragment communityMemberSelectFragment) {
        this.fragment = communityMemberSelectFragment;
    }
}
