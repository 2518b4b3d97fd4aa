/*
 * Copies the index of the first visible row into the host's scrollState each time the list
 * scrolls; scroll-state changes are ignored.
 */
package app.community.chat;

import android.widget.AbsListView;

public class ListScrollListener implements AbsListView.OnScrollListener {
    public final ListScrollHost owner;

    public /* synthetic */ ListScrollListener(ListScrollHost listScrollHost) {
        this.owner = listScrollHost;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // Only the first visible position is kept; the visible and total counts are dropped.
        this.owner.scrollState.firstVisibleItem = i;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
