/*
 * Scrolls the activity's recycler view to the last breadcrumb entry, using the breadcrumb
 * adapter's item count minus one as the position.
 */
package app.book.callbacks;

import com.solvoto.devel.activity.book.BookPageDetailActivity;

public final class ScrollToLastItemRunnable implements Runnable {
  public final BookPageDetailActivity.ContentScroller owner;

  public ScrollToLastItemRunnable(final BookPageDetailActivity.ContentScroller owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    final BookPageDetailActivity activity = owner.activity;
    // Example: five breadcrumb items give position 4.
    activity.binding.recyclerView.scrollToPosition(activity.breadcrumbAdapter.getItemCount() - 1);
  }
}
