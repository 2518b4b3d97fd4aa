/*
 * Handles a section-added result. It finds the first adapter item whose id equals the view model's
 * pendingSectionItemId, marks that item's section as added and refreshes its row. It then resets
 * the pending id to 0 and asks the fragment to publish its sections.
 */
package app.announcement;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.model.book.AddSectionModel;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;

import app.ui.adapter.AnnouncementAdapter;

public final class SectionAddedObserver implements Observer {
    public final AddAnnouncementFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AddAnnouncementFragment activity = this.fragment;
        AddSectionModel addSectionModel = (AddSectionModel) obj;
        AnnouncementAdapter adapter = activity.announcementAdapter;
        int itemId = activity.viewModel.pendingSectionItemId;
        int i = 0;
        // With no matching item, every item stays unchanged, but the pending id is still reset
        // below.
        while (true) {
            if (i < adapter.items.size()) {
                BaseAddAnnouncementModel item = adapter.items.get(i);
                if (item.getId() == itemId) {
                    item.setSectionAdded(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        activity.viewModel.pendingSectionItemId = 0;
        // Runs after the pending id is reset, so publishSections sees no pending section item.
        activity.publishSections();
    }

    public SectionAddedObserver(AddAnnouncementFragment activity) {
        this.fragment = activity;
    }
}
