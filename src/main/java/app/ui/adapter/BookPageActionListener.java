/*
 * Handles the two taps from an image-section row in the add-page list and reaches the hosting
 * fragment through the owning adapter. One tap opens the item's video file in the video player
 * with a forward transition. The other removes the row from the fragment adapter's items and
 * notifies the RecyclerView.
 */
package app.ui.adapter;

import com.solvoto.devel.activity.book.AddBookPageActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.ui.BaseAddBookPageModel;

import app.util.AppUtilsKt;
import ui.section.edit.ImageSectionViewHolder;

public class BookPageActionListener implements ImageSectionViewHolder.ImageSectionListener {

    // region Fields

    public final AddBookPageAdapter owner;

    // endregion

    // region Constructor

    public BookPageActionListener(AddBookPageAdapter owner) {
        this.owner = owner;
    }

    // endregion

    // region ImageSectionListener Impl

    @Override
    public void onImageRemove(int position) {
        // This requires owner.listener to be an AddBookPageFragment and the item at position to be
        // a BaseAddBookPageModel. Otherwise a cast fails.
        AddBookPageActivity.AddBookPageFragment fragment = (AddBookPageActivity.AddBookPageFragment)owner.listener;

        BaseAddBookPageModel model = (BaseAddBookPageModel)fragment.adapter.items.get(position);

        fragment.startActivity(VideoPlayerActivity.createFilePathIntent(fragment.requireContext(), model.getAttachment().getVideoFilePath()));
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }

    @Override
    public void onImageMove(int position) {
        AddBookPageActivity.AddBookPageFragment fragment = (AddBookPageActivity.AddBookPageFragment)owner.listener;
        AddBookPageAdapter adapter = fragment.adapter;

        // The list change comes before notifyItemRemoved at the same index, so the adapter's count
        // and the RecyclerView agree.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
