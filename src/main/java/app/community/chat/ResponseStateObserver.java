/*
 * Mirrors each request status for the topic list into the fragment and its loading indicator. Each
 * value is stored on requestState first. A loading status shows the indicator, and an error hides
 * it and shows a snackbar. Any other status, null included, only hides it.
 */
package app.community.chat;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Keeps the topic list's request state and shows loading, or the error as a snackbar.
 */
public final class ResponseStateObserver implements androidx.lifecycle.Observer {
    public final CommunityTopicFragment fragment;

    public ResponseStateObserver(CommunityTopicFragment communityTopicFragment) {
        this.fragment = communityTopicFragment;
    }

    @Override
    public final void onChanged(Object t) {
        CommunityTopicFragment communityTopicFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) t;
        // Stored before branching, so requestState holds the latest value even when it is null.
        communityTopicFragment.requestState = requestStatusTracker;

        if (requestStatusTracker != null && requestStatusTracker.isLoading()) {
            communityTopicFragment.showLoading();
        } else if (requestStatusTracker != null && requestStatusTracker.isError()) {
            communityTopicFragment.hideLoading();
            String message = requestStatusTracker.getFirstErrorMessage();
            // A null or empty error message falls back to the generic network error text.
            AppUtilsKt.showSnackbar(communityTopicFragment.requireActivity(), TextUtils.isEmpty(message) ? communityTopicFragment.getString(R.string.network_generic_error) : message);
        } else {
            // A null status ends here and hides the indicator, unlike the members list observer,
            // which shows loading for anything that is neither success nor error.
            communityTopicFragment.hideLoading();
        }
    }
}
