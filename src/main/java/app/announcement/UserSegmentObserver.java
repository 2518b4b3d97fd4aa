/*
 * Receives the user segment for the add-announcement activity and stores it on the view model's
 * model. Only then does it initialise the breadcrumbs and fragment, so that setup runs with the
 * segment already set.
 */
package app.announcement;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;
import com.solvoto.devel.model.segment.UserSegmentModel;

public final class UserSegmentObserver implements Observer {
    public final AddAnnouncementActivity activity;

    @Override
    public final void onChanged(Object obj) {
        AddAnnouncementActivity activity = this.activity;
        UserSegmentModel userSegmentModel = (UserSegmentModel) obj;
        activity.viewModel.model.setUserSegmentModel(userSegmentModel);
        activity.initBreadcrumbsAndFragment();
    }

    public UserSegmentObserver(AddAnnouncementActivity activity) {
        this.activity = activity;
    }
}
