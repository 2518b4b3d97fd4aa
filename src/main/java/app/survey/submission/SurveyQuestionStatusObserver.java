/*
 * Updates the loading state of the fragment inside the question submissions activity on each
 * status. When the status is not loading, it shows a non-empty first error message in a snackbar
 * on the fragment's activity.
 */
package app.survey.submission;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class SurveyQuestionStatusObserver implements Observer<RequestStatusTracker> {
    public final SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment host;

    public SurveyQuestionStatusObserver(SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(RequestStatusTracker _status) {
        SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment thisFragment = this.host;

        // A null status throws here, and requireActivity below throws if the fragment is not
        // attached to an activity.
        if (_status.isLoading()) {
            thisFragment.hideLoading();
        } else {
            thisFragment.showLoading();

            String message = _status.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showSnackbar(thisFragment.requireActivity(), message);
            }
        }
    }
}
