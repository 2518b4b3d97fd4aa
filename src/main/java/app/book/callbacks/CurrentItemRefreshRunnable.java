/*
 * Calls onPageSelected for the pager's current item, so the page-change handling runs again for
 * the page already on screen without a swipe.
 */
package app.book.callbacks;

import com.solvoto.devel.activity.book.BookPageDetailActivity;

public final class CurrentItemRefreshRunnable implements Runnable {
  public final BookPageDetailActivity activity;

  public CurrentItemRefreshRunnable(final BookPageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.pageChangeListener.onPageSelected(activity.binding.pager.getCurrentItem());
  }
}
