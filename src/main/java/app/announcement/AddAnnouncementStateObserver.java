/*
 * Tracks request status for the add-announcement fragment. Each RequestStatusTracker is stored on
 * the fragment. While loading, it shows the indicator. Otherwise it hides the indicator, clears
 * the view model's saving flag and shows the first error message, if any, in a snackbar on the
 * host activity.
 */
package app.announcement;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class AddAnnouncementStateObserver implements Observer {
    public final AddAnnouncementFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AddAnnouncementFragment activity = this.fragment;
        activity.mediaHelper = (RequestStatusTracker) obj;
        if (activity.mediaHelper.isLoading()) {
            activity.showLoading();
            return;
        }
        activity.hideLoading();
        // Reset only once loading has ended, so saving stays set for the whole request.
        activity.viewModel.saving = false;
        String errorMessage = activity.mediaHelper.getFirstErrorMessage();
        if (!TextUtils.isEmpty(errorMessage)) {
            AppUtilsKt.showSnackbar(activity.requireActivity(), errorMessage);
        }
    }

    public AddAnnouncementStateObserver(AddAnnouncementFragment activity) {
        this.fragment = activity;
    }
}
