/*
 * Reacts to the four buttons of the announcement editor's button row by changing the list of the
 * fragment's announcement adapter. Every handler first casts host.listener to
 * AddAnnouncementFragment, so this listener only works for an adapter whose listener is that
 * fragment. While the fragment's view model reports saving, the handlers show a snackbar instead
 * of acting. The second and fourth buttons insert a new model just before the last item, the third
 * asks the fragment to pick a file, and the first opens the video picker unless a view-type-3 item
 * is already present.
 */
package app.ui.adapter;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import ui.section.edit.ButtonGroupViewHolder;

import java.util.List;

public class AnnouncementActionListener implements ButtonGroupViewHolder.ButtonsSectionListener {

    public final AnnouncementAdapter host;

    public AnnouncementActionListener(final AnnouncementAdapter host) {
        this.host = host;
    }

    @Override
    public void onSecondButton() {
        AddAnnouncementActivity.AddAnnouncementFragment fragment = (AddAnnouncementActivity.AddAnnouncementFragment) host.listener;
        if (!fragment.viewModel.saving) {
            AnnouncementAdapter adapter = fragment.announcementAdapter;
            List<BaseAddAnnouncementModel> items = adapter.items;
            // Inserting at size - 1 keeps the current last item last, so the list must hold at
            // least one item. For example, with 4 items the new view-type-2 model goes to index 3
            // and the old last item moves to 4.
            items.add(items.size() - 1, new BaseAddAnnouncementModel(2));
            // After the insert the size is 5 in that example, so size - 2 = 3 is exactly the index
            // just filled.
            adapter.notifyItemInserted(adapter.items.size() - 2);
        } else {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.add_book_page_action_while_saving));
        }
    }

    @Override
    public void onThirdButton() {
        AddAnnouncementActivity.AddAnnouncementFragment fragment = (AddAnnouncementActivity.AddAnnouncementFragment) host.listener;
        if (!fragment.viewModel.saving) {
            fragment.pickFile();
        } else {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.add_book_page_action_while_saving));
        }
    }

    @Override public void onFourthButton() {
        AddAnnouncementActivity.AddAnnouncementFragment fragment = (AddAnnouncementActivity.AddAnnouncementFragment) host.listener;
        if (!fragment.viewModel.saving) {
            AnnouncementAdapter adapter = fragment.announcementAdapter;
            List<BaseAddAnnouncementModel> items = adapter.items;
            // This is the same insert-before-last step as the second button, but it adds a
            // view-type-5 model that carries a new empty Attachment.
            items.add(items.size() - 1, new BaseAddAnnouncementModel(5, new Attachment()));
            adapter.notifyItemInserted(adapter.items.size() - 2);
        } else {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.add_book_page_action_while_saving));
        }
    }

    @Override public void onFirstButton() {
        AddAnnouncementActivity.AddAnnouncementFragment fragment = (AddAnnouncementActivity.AddAnnouncementFragment) host.listener;
        // only one video (view type 3) may be added to an announcement
        boolean videoAdded = false;
        for (BaseAddAnnouncementModel model : fragment.announcementAdapter.items) {
            if (3 == model.getViewType()) {
                videoAdded = true;
                break;
            }
        }
        // The video check runs before the saving check, so an existing video is reported even
        // while saving. The picker opens only when there is no video and no save in progress.
        int messageRes;
        if (videoAdded) {
            messageRes = R.string.announcement_video_already_added;
        } else {
            if (!fragment.viewModel.saving) {
                fragment.openVideoPicker();
                return;
            }
            messageRes = R.string.add_book_page_action_while_saving;
        }
        AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(messageRes));
    }
}
