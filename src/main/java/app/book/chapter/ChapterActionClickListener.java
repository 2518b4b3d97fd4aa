/*
 * Forwards a tap on a compact page row to the book contents fragment, which opens the page at the
 * holder's current adapter position; the callback must be that fragment, because it is cast to it
 * on every tap.
 */
package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.book.callbacks.BookContentsFragment;

/**
 * Whenever the row is selected, we hand its position to the contents screen
 */
public final class ChapterActionClickListener implements View.OnClickListener {

    public final ChapterActionViewHolder holder;
    public final BookContentsAdapter.BookContentsListener callback;

    public ChapterActionClickListener(ChapterActionViewHolder holder, BookContentsAdapter.BookContentsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ((BookContentsFragment) callback).openPage(holder.getAdapterPosition());
    }

}
