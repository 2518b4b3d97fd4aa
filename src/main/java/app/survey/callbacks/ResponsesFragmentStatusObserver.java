/*
 * Applies request-status updates to the survey responses fragment: the tracker's loading flag
 * drives the fragment's loading indicator, and when loading has stopped, the first error message,
 * if not empty, is shown as a snackbar on the fragment's activity.
 */
package app.survey.callbacks;

import android.text.TextUtils;

import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity.SurveyResponsesFragment;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;

public final class ResponsesFragmentStatusObserver implements Observer {
    public final SurveyResponsesFragment fragment;

    public ResponsesFragmentStatusObserver(SurveyResponsesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        RequestStatusTracker status = (RequestStatusTracker) o;
        SurveyResponsesFragment fragment = this.fragment;
        if (status.isLoading()) {
            fragment.hideLoading();
        } else {
            fragment.showLoading();
            String message = status.getFirstErrorMessage();
            // requireActivity throws if the fragment is no longer attached when an error arrives.
            if (!TextUtils.isEmpty(message))
                AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        }
    }
}
