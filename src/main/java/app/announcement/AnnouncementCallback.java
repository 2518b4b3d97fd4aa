/*
 * Holds the announcement fragment to satisfy the view model's Callback interface and declares no
 * methods of its own.
 */
package app.announcement;

import app.viewmodel.AnnouncementViewModel;

public final class AnnouncementCallback implements AnnouncementViewModel.Callback {
    public final AnnouncementFragment fragment;

    public AnnouncementCallback(AnnouncementFragment fragment) {
        this.fragment = fragment;
    }
}
