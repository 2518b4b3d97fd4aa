/*
 * Handles a finished attachment upload. The uploaded attachment id is recorded in selectedIds
 * under the pending item id kept in viewModel.communityId. The first adapter item with that id is
 * marked as having uploaded media and its row is refreshed. The pending id is then cleared, the
 * progress indicator hidden and uploadMediaAndSubmit called again.
 */
package app.announcement;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;

import app.ui.adapter.AnnouncementAdapter;
import app.viewmodel.AddAnnouncementViewModel;

public final class AttachmentUploadedObserver implements Observer {
    public final AddAnnouncementFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AddAnnouncementFragment activity = this.fragment;
        AttachmentModel attachmentModel = (AttachmentModel) obj;
        AddAnnouncementViewModel viewModel = activity.viewModel;
        // put replaces any attachment id stored earlier for the same item id.
        viewModel.selectedIds.put(viewModel.communityId, Integer.valueOf(attachmentModel.getId()));
        AnnouncementAdapter adapter = activity.announcementAdapter;
        int announcementId = activity.viewModel.communityId;
        int i = 0;
        // Linear search that stops at the first matching item; if no item has the id, nothing is
        // marked and the loop exits at the list size.
        while (true) {
            if (i < adapter.items.size()) {
                BaseAddAnnouncementModel item = adapter.items.get(i);
                if (item.getId() == announcementId) {
                    item.setUploadedMedia(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // Cleared before hideProgress and uploadMediaAndSubmit run, so both see no pending
        // item.
        activity.viewModel.communityId = 0;
        activity.hideProgress();
        activity.uploadMediaAndSubmit();
    }

    public AttachmentUploadedObserver(AddAnnouncementFragment activity) {
        this.fragment = activity;
    }
}
