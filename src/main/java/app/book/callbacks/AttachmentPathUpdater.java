/*
 * Runnable that writes a file path into the attachment of one section row in the fragment's
 * AddBookPageAdapter, then stores the same item back at that index. The position is fixed when the
 * task is built.
 */
package app.book.callbacks;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.ui.BaseAddSectionModel;

import app.ui.adapter.AddBookPageAdapter;

import java.util.List;

public final class AttachmentPathUpdater implements Runnable {
  public final AddBookPageFragment fragment;
  public final int position;
  public final String filePath;

  public AttachmentPathUpdater(final AddBookPageFragment f, final int position,
      final String path) {
    this.fragment = f;
    this.position = position;
    this.filePath = path;
  }

  @Override
  public void run() {
    final AddBookPageAdapter adapter = fragment.adapter;
    // The row at position must be a BaseAddSectionModel when run, or the cast throws
    // ClassCastException.
    final BaseAddSectionModel item = (BaseAddSectionModel) adapter.items.get(position);
    item.getAttachment().setFilePath(filePath);
    ((List) adapter.items).set(position, item);
  }
}
