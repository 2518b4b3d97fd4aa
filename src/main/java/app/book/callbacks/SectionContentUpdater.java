/*
 * Runnable that stores new text content on the section item at a fixed adapter position and sets
 * the same item back into the list. It follows the same pattern as AttachmentPathUpdater and
 * SectionHeaderUpdater.
 */
package app.book.callbacks;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.ui.BaseAddSectionModel;

import app.ui.adapter.AddBookPageAdapter;

import java.util.List;

public final class SectionContentUpdater implements Runnable {
  public final AddBookPageFragment fragment;
  public final int position;
  public final String content;

  public SectionContentUpdater(final AddBookPageFragment f, final int position,
      final String content) {
    this.fragment = f;
    this.position = position;
    this.content = content;
  }

  @Override
  public void run() {
    final AddBookPageAdapter adapter = fragment.adapter;
    // The item at position must be a BaseAddSectionModel when run, or the cast throws.
    final BaseAddSectionModel item = (BaseAddSectionModel) adapter.items.get(position);
    item.setTextSectionContent(content);
    ((List) adapter.items).set(position, item);
  }
}
