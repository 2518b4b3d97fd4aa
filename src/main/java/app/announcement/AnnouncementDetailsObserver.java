/*
 * Calls fetchAnnouncement on the details activity for every emission of the observed LiveData,
 * without reading the emitted value.
 */
package app.announcement;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;

public final class AnnouncementDetailsObserver implements Observer {
    public final AnnouncementDetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        this.activity.fetchAnnouncement();
    }

    public AnnouncementDetailsObserver(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }
}
