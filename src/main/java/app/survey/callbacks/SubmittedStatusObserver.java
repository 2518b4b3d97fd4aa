/*
 * Applies request-status updates to the submitted-survey fragment: the tracker's loading flag
 * switches the fragment's loading indicator, and once loading stops, the first error message, when
 * not empty, appears as a snackbar on the host activity.
 */
package app.survey.callbacks;

import android.text.TextUtils;

import com.solvoto.devel.activity.survey.viewer.SurveySubmittedActivity.SurveySubmittedFragment;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;

public final class SubmittedStatusObserver implements Observer {
    public final SurveySubmittedFragment fragment;

    public SubmittedStatusObserver(SurveySubmittedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        RequestStatusTracker status = (RequestStatusTracker) o;
        SurveySubmittedFragment fragment = this.fragment;
        if (status.isLoading()) {
            fragment.hideLoading();
        } else {
            fragment.showLoading();
            // Errors are only checked when not loading, so an error that is present while loading
            // is shown only on a later update that is not loading.
            String message = status.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message))
                AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        }
    }
}
