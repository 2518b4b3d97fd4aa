/*
 * Keeps the latest request status in CommunityFolderSelectFragment.listener and drives the
 * progress bar from it. The bar is hidden on success, hidden with a snackbar on error, and shown
 * otherwise, which covers both a null status and one still in progress.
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
public final class ProgressStateObserver implements androidx.lifecycle.Observer {
    public final CommunityFolderSelectFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CommunityFolderSelectFragment communityFolderSelectFragment2 = this.fragment;
        RequestStatusTracker result = (RequestStatusTracker) obj;
        // The status is stored before the checks, so the later branches read the same value back
        // through fragment.listener.
        communityFolderSelectFragment2.listener = result;
        if (result != null && result.isSuccess()) {
            communityFolderSelectFragment2.binding.progressBar.setVisibility(View.INVISIBLE);
        } else if (this.fragment.listener != null && this.fragment.listener.isError()) {
            communityFolderSelectFragment2.binding.progressBar.setVisibility(View.INVISIBLE);

            String message = this.fragment.listener.getFirstErrorMessage();

            // An error with an empty or null message falls back to the generic network error
            // string.
            if (TextUtils.isEmpty(message)) {
                message = this.fragment.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(this.fragment.requireActivity(), message);
        } else {
            communityFolderSelectFragment2.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public ProgressStateObserver(CommunityFolderSelectFragment communityFolderSelectFragment) {
        this.fragment = communityFolderSelectFragment;
    }
}
