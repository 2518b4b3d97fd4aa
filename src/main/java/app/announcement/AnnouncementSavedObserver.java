/*
 * Handles a saved announcement by copying its id and its section container's id into the view
 * model's startYear and endYear fields, then asking the fragment to publish its sections.
 */
package app.announcement;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.model.announcements.AnnouncementModel;

public final class AnnouncementSavedObserver implements Observer {
    public final AddAnnouncementFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AddAnnouncementFragment activity = this.fragment;
        activity.viewModel.startYear = ((AnnouncementModel) obj).getId();
        activity.viewModel.endYear = ((AnnouncementModel) obj).getSectionContainer().getId();
        // Runs only after both ids have been stored on the view model.
        activity.publishSections();
    }

    public AnnouncementSavedObserver(AddAnnouncementFragment activity) {
        this.fragment = activity;
    }
}
