/*
 * Turns each request status from the survey view model into the fragment's loading state. A
 * success hides the loading view, an error hides it and shows a snackbar, and anything else, null
 * included, shows it. Unlike the announcement observer, it does not store the status on the
 * fragment.
 */
package app.survey;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Observes changes in {@link app.viewmodel.SurveyViewModel#surveyLiveData}.
 */
public final class SurveyFragmentStatusObserver implements Observer<RequestStatusTracker> {
    public final SurveyFragment fragment;

    public SurveyFragmentStatusObserver(SurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(RequestStatusTracker _status) {
        SurveyFragment thisFragment = this.fragment;

        if (_status != null && _status.isSuccess()) {
            thisFragment.hideLoading();
        } else if (_status != null && _status.isError()) {
            thisFragment.hideLoading();

            String message = _status.getFirstErrorMessage();
            // An empty error message falls back to the generic network error string.
            if (TextUtils.isEmpty(message)) {
                message = thisFragment.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(thisFragment.requireActivity(), message);
        } else {
            thisFragment.showLoading();
        }
    }
}
