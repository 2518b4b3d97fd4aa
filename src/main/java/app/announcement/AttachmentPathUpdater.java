/*
 * Writes a file path into the attachment of the adapter item at a fixed position, then stores that
 * same item back into the same slot of the adapter's item list.
 */
package app.announcement;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;

import app.ui.adapter.AnnouncementAdapter;

public final class AttachmentPathUpdater implements Runnable {
    public final AddAnnouncementFragment fragment;
    public final int position;
    public final String path;

    @Override
    public final void run() {
        AnnouncementAdapter adapter = this.fragment.announcementAdapter;
        int position = this.position;
        String path = this.path;
        // position must lie in 0 to size minus 1 of adapter.items, otherwise get throws
        // IndexOutOfBoundsException.
        BaseAddAnnouncementModel item = adapter.items.get(position);
        item.getAttachment().setFilePath(path);
        adapter.items.set(position, item);
    }

    public AttachmentPathUpdater(AddAnnouncementFragment activity, int position, String path) {
        this.fragment = activity;
        this.position = position;
        this.path = path;
    }
}
