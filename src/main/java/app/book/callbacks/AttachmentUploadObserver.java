/*
 * Handles a finished attachment upload for AddBookPageFragment. It records the returned attachment
 * id in pageIndexes, keyed by the current communityId. It then marks the first adapter row with
 * that id as uploaded and refreshes that row. Finally it resets communityId to 0, hides progress
 * and calls uploadMediaOrAddPage again.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.ui.BaseAddBookPageModel;

import app.ui.adapter.AddBookPageAdapter;

public final class AttachmentUploadObserver implements Observer {
  public final AddBookPageFragment fragment;

  public AttachmentUploadObserver(final AddBookPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    final AttachmentModel model = (AttachmentModel) o;
    fragment.viewModel.pageIndexes.put(fragment.viewModel.communityId, model.getId());
    final AddBookPageAdapter adapter = fragment.adapter;
    // The search uses communityId before the reset to 0 below, so the row that matches is the one
    // whose upload just finished.
    final int id = fragment.viewModel.communityId;
    for (int i = 0; i < adapter.items.size(); i++) {
      final BaseAddBookPageModel item = adapter.items.get(i);
      if (item.getId() == id) {
        item.setUploadedMedia(true);
        adapter.notifyItemChanged(i);
        break;
      }
    }
    fragment.viewModel.communityId = 0;
    fragment.hideProgress();
    // Called after the reset, so the next round starts with communityId at 0.
    fragment.uploadMediaOrAddPage();
  }
}
