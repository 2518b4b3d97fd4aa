/*
 * Translates request status updates into the assessment list fragment's loading indicator and
 * error messages.
 */
package app.assessment.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class RequestStateObserver implements Observer {
    public final AssessmentListFragment fragment;
    
    public RequestStateObserver(AssessmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        AssessmentListFragment fragment = this.fragment;
        RequestStatusTracker status = (RequestStatusTracker) object;
        // Success and error both end loading; a null status or any other state counts as still in
        // progress and shows loading.
        if (status != null && status.isSuccess()) {
            fragment.hideLoading();
        } else if (status != null && status.isError()) {
            fragment.hideLoading();
            String message = status.getFirstErrorMessage();
            // An error with null or empty text falls back to the generic network error string, so
            // an error message is shown in every error case.
            String shownMessage = TextUtils.isEmpty(message) ? fragment.getString(R.string.network_generic_error) : message;
            AppUtilsKt.showMessage(fragment.requireActivity(), shownMessage);
        } else {
            fragment.showLoading();
        }
    }
}
