/*
 * Acts as the view model's Callback for the add-announcement activity; it declares no methods of
 * its own and only keeps the activity reference.
 */
package app.announcement;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;

import app.viewmodel.AddAnnouncementViewModel;

public final class AddAnnouncementCallbacks implements AddAnnouncementViewModel.Callback {
    public final AddAnnouncementActivity activity;

    public AddAnnouncementCallbacks(AddAnnouncementActivity addAnnouncementActivity) {
        this.activity = addAnnouncementActivity;
    }
}
