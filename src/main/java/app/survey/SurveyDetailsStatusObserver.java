/*
 * Stores each emitted request status on the survey details activity as its helper and updates the
 * loading and error display from it. SurveyBookConfigObserver reads the "REQUEST_GET_BOOK_ALL"
 * status from that same field.
 */
package app.survey;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class SurveyDetailsStatusObserver implements Observer<RequestStatusTracker> {
    public final SurveyDetailsActivity activity;

    public SurveyDetailsStatusObserver(SurveyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RequestStatusTracker _status) {
        SurveyDetailsActivity activity = this.activity;

        // Assigning helper first makes the latest status, null included, visible to the book
        // config observer.
        activity.helper = _status;

        if (activity.helper != null && activity.helper.isSuccess()) {
            activity.showLoading();
        } else if (activity.helper != null && activity.helper.isError()) {
            activity.showLoading();

            String message = activity.helper.getFirstErrorMessage();
            // A null or empty error message is replaced with the generic network error string
            // before the snackbar is shown.
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.network_generic_error);
            }

            AppUtilsKt.showSnackbar(activity, message);
        } else {
            activity.hideLoading();
        }
    }
}
