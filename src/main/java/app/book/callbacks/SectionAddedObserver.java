/*
 * Handles a section-added response for AddBookPageFragment. It marks the adapter row whose id
 * equals pendingSectionItemId as added and refreshes that row. It then resets pendingSectionItemId
 * to 0 and calls addSectionsAndPublish again. This follows the same pattern
 * AttachmentUploadObserver uses with communityId and uploadMediaOrAddPage.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.book.AddSectionModel;
import com.solvoto.devel.model.ui.BaseAddBookPageModel;

import app.ui.adapter.AddBookPageAdapter;

public final class SectionAddedObserver implements Observer {
  public final AddBookPageFragment fragment;

  public SectionAddedObserver(final AddBookPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    final AddSectionModel addSectionModel = (AddSectionModel) o;
    final AddBookPageAdapter adapter = fragment.adapter;
    // The id is read before the reset to 0 below, so the search uses the pending value and not 0.
    final int id = fragment.viewModel.pendingSectionItemId;
    // Only the first item whose id equals the pending id changes. If none matches, no row is touched.
    for (int i = 0; i < adapter.items.size(); i++) {
      final BaseAddBookPageModel item = adapter.items.get(i);
      if (item.getId() == id) {
        item.setSectionAdded(true);
        adapter.notifyItemChanged(i);
        break;
      }
    }
    fragment.viewModel.pendingSectionItemId = 0;
    fragment.addSectionsAndPublish();
  }
}
