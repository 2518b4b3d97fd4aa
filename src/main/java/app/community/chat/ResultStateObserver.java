/*
 * Mirrors each request status on the topic settings screen into the fragment's dataState and its
 * loading indicator. Loading shows the indicator, and an error hides it and shows a snackbar. Any
 * other status, null included, only hides it.
 */
package app.community.chat;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Keeps the settings screen's request state and shows loading, or the error as a snackbar.
 */
public final class ResultStateObserver implements androidx.lifecycle.Observer {
    public final TopicSettingsFragment fragment;

    public ResultStateObserver(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onChanged(Object t) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) t;
        // Stored before branching, so dataState stays current even for a null value.
        topicSettingsFragment.dataState = requestStatusTracker;

        if (requestStatusTracker != null && requestStatusTracker.isLoading()) {
            topicSettingsFragment.showLoading();
        } else if (requestStatusTracker != null && requestStatusTracker.isError()) {
            topicSettingsFragment.hideLoading();
            String message = requestStatusTracker.getFirstErrorMessage();
            // When the first error message is null or empty, the generic network error string is
            // shown instead.
            AppUtilsKt.showSnackbar(topicSettingsFragment.requireActivity(), TextUtils.isEmpty(message) ? topicSettingsFragment.getString(R.string.network_generic_error) : message);
        } else {
            // Success and null both reach this branch.
            topicSettingsFragment.hideLoading();
        }
    }
}
