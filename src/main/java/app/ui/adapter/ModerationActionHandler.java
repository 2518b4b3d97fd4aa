/*
 * Handles section edits for the announcement editor: it casts owner.listener to
 * AddAnnouncementFragment and works on that fragment's adapter and RecyclerView. Removals act at
 * once; text changes are posted to the RecyclerView as SectionHeaderUpdater and SectionTextUpdater
 * runnables.
 */
package app.ui.adapter;

import app.announcement.SectionHeaderUpdater;
import app.announcement.SectionTextUpdater;
import ui.section.edit.ContentSectionViewHolder;
import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;

public class ModerationActionHandler implements ContentSectionViewHolder.ContentSectionListener {

    public final AnnouncementAdapter owner;

    public ModerationActionHandler(AnnouncementAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onContentMove(int position) {
        // Removes the item from the fragment's announcementAdapter at once and notifies that
        // single removal, so the list and the RecyclerView stay in step.
        AnnouncementAdapter adapter = ((AddAnnouncementActivity.AddAnnouncementFragment) owner.listener).announcementAdapter;
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onHeaderChanged(int position, String text) {
        AddAnnouncementActivity.AddAnnouncementFragment f = (AddAnnouncementActivity.AddAnnouncementFragment) owner.listener;
        // post runs the update later from the view's message queue, not inside this callback.
        f.binding.recyclerView.post(new SectionHeaderUpdater(f, position, text));
    }

    @Override
    public void onContentChanged(int position, String text) {
        AddAnnouncementActivity.AddAnnouncementFragment f = (AddAnnouncementActivity.AddAnnouncementFragment) owner.listener;
        f.binding.recyclerView.post(new SectionTextUpdater(f, position, text));
    }

}
