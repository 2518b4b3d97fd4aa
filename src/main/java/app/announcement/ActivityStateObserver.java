/*
 * Reacts to request-status updates for the add-announcement screen. Each emitted
 * RequestStatusTracker is stored on the activity, then shows the loading indicator, or hides it
 * and shows the first error message, if there is one, in a snackbar.
 */
package app.announcement;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class ActivityStateObserver implements Observer {
    public final AddAnnouncementActivity activity;

    @Override
    public final void onChanged(Object obj) {
        AddAnnouncementActivity activity = this.activity;
        // The observed value must be a non-null RequestStatusTracker, since it is cast and then
        // dereferenced on the next line.
        activity.mediaHelper = (RequestStatusTracker) obj;
        // The early return keeps a loading state from also hiding the indicator or showing an
        // error.
        if (activity.mediaHelper.isLoading()) {
            activity.showLoading();
            return;
        }
        activity.hideLoading();
        String errorMessage = activity.mediaHelper.getFirstErrorMessage();
        if (!TextUtils.isEmpty(errorMessage)) {
            AppUtilsKt.showSnackbar(activity, errorMessage);
        }
    }

    public ActivityStateObserver(AddAnnouncementActivity activity) {
        this.activity = activity;
    }
}
