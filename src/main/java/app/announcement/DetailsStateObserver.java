/*
 * Maps each request-status update on the details activity to the UI. The tracker is stored on the
 * activity. Success hides the loading indicator, and error hides it and shows a snackbar. Any
 * other state, including a null tracker, shows the loading indicator.
 */
package app.announcement;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class DetailsStateObserver implements Observer {
    public final AnnouncementDetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        AnnouncementDetailsActivity activity = this.activity;
        activity.mediaHelper = (RequestStatusTracker) obj;
        RequestStatusTracker tracker = activity.mediaHelper;
        if (tracker == null || !tracker.isSuccess()) {
            RequestStatusTracker tracker2 = activity.mediaHelper;
            if (tracker2 == null || !tracker2.isError()) {
                activity.showLoading();
                return;
            }
            activity.hideLoading();
            String errorMessage = activity.mediaHelper.getFirstErrorMessage();
            // Falls back to the generic network error string when the error carries no message, so
            // an error snackbar always has text.
            AppUtilsKt.showSnackbar(activity, TextUtils.isEmpty(errorMessage) ? activity.getString(R.string.network_generic_error) : errorMessage);
            return;
        }
        activity.hideLoading();
    }

    public DetailsStateObserver(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }
}
