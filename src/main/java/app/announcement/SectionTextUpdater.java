/*
 * Sets the section content text on the adapter item at a fixed position and writes that item back
 * into the same slot of the adapter's item list.
 */
package app.announcement;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.model.ui.BaseAddSectionModel;

import app.ui.adapter.AnnouncementAdapter;

import java.util.List;

public final class SectionTextUpdater implements Runnable {
    public final AddAnnouncementFragment fragment;
    public final int position;
    public final String text;

    @Override
    public final void run() {
        AnnouncementAdapter adapter = this.fragment.announcementAdapter;
        // position must lie in 0 to size minus 1 of adapter.items, otherwise get throws
        // IndexOutOfBoundsException.
        BaseAddSectionModel item = adapter.items.get(this.position);
        item.setTextSectionContent(this.text);
        ((List) adapter.items).set(this.position, item);
    }

    public SectionTextUpdater(AddAnnouncementFragment activity, int position, String text) {
        this.fragment = activity;
        this.position = position;
        this.text = text;
    }
}
