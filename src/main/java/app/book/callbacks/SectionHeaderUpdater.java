/*
 * Runnable that writes header text onto the section item at a position fixed at construction, then
 * puts the same item back at that index.
 */
package app.book.callbacks;

import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;
import com.solvoto.devel.model.ui.BaseAddSectionModel;

import app.ui.adapter.AddBookPageAdapter;

import java.util.List;

public final class SectionHeaderUpdater implements Runnable {
  public final AddBookPageFragment fragment;
  public final int position;
  public final String text;

  public SectionHeaderUpdater(final AddBookPageFragment f, final int position, final String text) {
    this.fragment = f;
    this.position = position;
    this.text = text;
  }

  @Override
  public void run() {
    final AddBookPageAdapter adapter = fragment.adapter;
    // position must still fall inside the list when the task runs. An index past the end throws
    // IndexOutOfBoundsException, and a row of another type fails the cast.
    final BaseAddSectionModel item = (BaseAddSectionModel) adapter.items.get(position);
    item.setTextSectionHeader(text);
    ((List) adapter.items).set(position, item);
  }
}
