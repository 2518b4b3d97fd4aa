/*
 * Maps the fragment's request tracker onto its loading indicator. Success hides the indicator,
 * error hides it and shows a snackbar, and any other state shows it.
 */
package app.discussion.members;

import android.text.TextUtils;

import com.solvoto.devel.activity.assessment.author.DiscussionBoardMembersActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class DiscussionBoardStatusObserver implements Observer {
    public final DiscussionBoardMembersActivity.DiscussionMembersFragment fragment;

    @Override
    public final void onChanged(Object data) {
        DiscussionBoardMembersActivity.DiscussionMembersFragment fragment = this.fragment;
        RequestStatusTracker statusTracker = (RequestStatusTracker) data;
        // A null tracker falls through to showLoading, the same as any state that is neither
        // success nor error.
        if (statusTracker != null && statusTracker.isSuccess()) {
            fragment.hideLoading();
        } else if (statusTracker != null && statusTracker.isError()) {
            fragment.hideLoading();
            String error = statusTracker.getFirstErrorMessage();
            // When the tracker has no error text, the generic network error string is used
            // instead, so an error state always produces a visible message.
            String errorMessage = TextUtils.isEmpty(error) ? fragment.getString(R.string.network_generic_error) : error;
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity when the error arrives.
            AppUtilsKt.showSnackbar(fragment.requireActivity(), errorMessage);
        } else {
            fragment.showLoading();
        }
    }

    public DiscussionBoardStatusObserver(DiscussionBoardMembersActivity.DiscussionMembersFragment fragment) {
        this.fragment = fragment;
    }
}
