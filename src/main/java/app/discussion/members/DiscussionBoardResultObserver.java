/*
 * Shows the activity's loading indicator while the observed tracker reports loading. Otherwise it
 * hides the indicator and shows the tracker's first error message in a snackbar, if there is one.
 */
package app.discussion.members;

import android.text.TextUtils;

import com.solvoto.devel.activity.assessment.author.DiscussionBoardMembersActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class DiscussionBoardResultObserver implements Observer {
    public final DiscussionBoardMembersActivity activity;

    @Override
    public final void onChanged(Object data) {
        DiscussionBoardMembersActivity activity = this.activity;
        RequestStatusTracker resultTracker = (RequestStatusTracker) data;
        if (resultTracker.isLoading()) {
            activity.showLoading();
        } else {
            activity.hideLoading();
            String error = resultTracker.getFirstErrorMessage();
            // TextUtils.isEmpty is true for both null and "", so a finished request with no error
            // message hides the indicator and shows no snackbar.
            if (!TextUtils.isEmpty(error)) {
                AppUtilsKt.showSnackbar(activity, error);
            }
        }
    }

    public DiscussionBoardResultObserver(DiscussionBoardMembersActivity activity) {
        this.activity = activity;
    }
}
