/*
 * Re-fetches the book's announcements on the details activity each time the observed LiveData
 * emits; the emitted value is not read, so any emission triggers a new fetch.
 */
package app.announcement;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;

public final class AnnouncementDetailsBookObserver implements Observer {
    public final AnnouncementDetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        AnnouncementDetailsActivity activity = this.activity;
        int noId = AnnouncementDetailsActivity.NO_ID;
        activity.fetchBookAnnouncements();
    }

    public AnnouncementDetailsBookObserver(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }
}
