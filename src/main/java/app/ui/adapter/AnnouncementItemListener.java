/*
 * Forwards edits from text sections to the AddAnnouncementFragment behind host.listener. A text
 * change is posted to the recycler view as an AttachmentPathUpdater, so it runs later on the UI
 * thread rather than inside this callback.
 */
package app.ui.adapter;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;

import app.announcement.AttachmentPathUpdater;
import ui.section.edit.TextSectionViewHolder;

public class AnnouncementItemListener implements TextSectionViewHolder.TextSectionListener {

    public final AnnouncementAdapter host;

    public AnnouncementItemListener(final AnnouncementAdapter host) {
        this.host = host;
    }

    @Override
    public void onSectionTextChanged(int position, String html) {
        AddAnnouncementActivity.AddAnnouncementFragment fragment = ((AddAnnouncementActivity.AddAnnouncementFragment) host.listener);
        fragment.binding.recyclerView.post(new AttachmentPathUpdater(fragment, position, html));
    }

    @Override
    public void onTextMove(int position) {
        AddAnnouncementActivity.AddAnnouncementFragment fragment = ((AddAnnouncementActivity.AddAnnouncementFragment) host.listener);
        // The list removal and notifyItemRemoved use the same position, which keeps the adapter's
        // list and its displayed rows in step.
        fragment.announcementAdapter.items.remove(position);
        fragment.announcementAdapter.notifyItemRemoved(position);
    }
}
