/*
 * Re-selects the page for the activity's current feature. It looks up that feature's page index
 * and feeds it to the page-change listener, so the selection handling runs again.
 */
package app.book.callbacks;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;

public final class RefreshBookRunnable implements Runnable {

    public final BookNavigationPagingActivity activity;

    public RefreshBookRunnable(BookNavigationPagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int currentPageIndex = activity.viewModel.findFeatureIndex(activity.featureId);
        activity.pageChangeListener
                .onPageSelected(currentPageIndex);
    }
}
