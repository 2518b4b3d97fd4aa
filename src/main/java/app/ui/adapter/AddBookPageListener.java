/*
 * Handles the four buttons of the add-book-page button section by acting on the fragment reached
 * through owner.listener, which must be an AddBookPageFragment or the cast fails. The handlers
 * that change content first check viewModel.saving and show a snackbar instead while a save is
 * running. The second and fourth buttons add a new model to the adapter list, the third starts
 * file picking, and the first opens the video picker only when no view type 4 item exists.
 */
package app.ui.adapter;

import com.solvoto.devel.activity.book.AddBookPageActivity;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.ui.BaseAddBookPageModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import ui.section.edit.ButtonGroupViewHolder;

public class AddBookPageListener implements ButtonGroupViewHolder.ButtonsSectionListener {

    /**
     * Adapter whose listener field is read on every click, so a fragment set on it later is still
     * picked up.
     */
    public final AddBookPageAdapter owner;

    public AddBookPageListener(AddBookPageAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onSecondButton() {
        AddBookPageActivity.AddBookPageFragment host = (AddBookPageActivity.AddBookPageFragment) owner.listener;
        if (!host.viewModel.saving) {
            AddBookPageAdapter adapter = host.adapter;

            BaseAddBookPageModel baseModel = new BaseAddBookPageModel(6, new Attachment());

            // Inserts just before the last row so that row stays at the end: with 5 items the
            // model goes to index 4 and the old last item moves to 5. The list must hold at least
            // one item, since an empty list gives -1 and add throws.
            int position = adapter.items.size() - 1;
            adapter.items.add(position, baseModel);
            adapter.notifyItemInserted(position);
        }
        else {
            AppUtilsKt.showSnackbar(host.requireActivity(), host.getString(R.string.add_book_page_action_while_saving));
        }
    }

    @Override
    public void onThirdButton() {
        AddBookPageActivity.AddBookPageFragment host = (AddBookPageActivity.AddBookPageFragment) owner.listener;
        if (!host.viewModel.saving) {
            host.pickFile();
        }
        else {
            AppUtilsKt.showSnackbar(host.requireActivity(), host.getString(R.string.add_book_page_action_while_saving));
        }
    }

    @Override
    public void onFourthButton() {
        AddBookPageActivity.AddBookPageFragment host = (AddBookPageActivity.AddBookPageFragment) owner.listener;
        if (!host.viewModel.saving) {
            BaseAddBookPageModel baseModel = new BaseAddBookPageModel(3);
            AddBookPageAdapter adapter = host.adapter;
            int position = adapter.items.size() - 1;
            adapter.items.add(position, baseModel);
            adapter.notifyItemInserted(position);
        }
        else {
            AppUtilsKt.showSnackbar(host.requireActivity(), host.getString(R.string.add_book_page_action_while_saving));
        }
    }

    @Override
    public void onFirstButton() {
        AddBookPageActivity.AddBookPageFragment host = (AddBookPageActivity.AddBookPageFragment) owner.listener;
        boolean hasVideo = false;
        for (BaseAddBookPageModel baseModel : host.adapter.items) {
            int viewType = baseModel.getViewType();
            // view type 4 marks a video item
            if (4 == viewType) {
                hasVideo = true;
                break;
            }
        }

        // The video check runs before the saving check, so when a video is present the "already
        // added" message shows even during a save.
        if (hasVideo) {
            AppUtilsKt.showSnackbar(host.requireActivity(), host.getString(R.string.add_book_page_video_already_added));
        }
        else {
            if (!host.viewModel.saving) {
                host.openVideoPicker();
            }
            else {
                AppUtilsKt.showSnackbar(host.requireActivity(), host.getString(R.string.add_book_page_action_while_saving));
            }
        }
    }
}
