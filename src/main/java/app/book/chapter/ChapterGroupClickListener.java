/*
 * Forwards a tap on a chapter row's card to the book contents fragment, which opens the page at
 * the holder's current adapter position; the callback is cast to that fragment on each tap.
 */
package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.book.callbacks.BookContentsFragment;

/**
 * Whenever the row is selected, we hand its position to the contents screen
 */
public final class ChapterGroupClickListener implements View.OnClickListener {

    public final ChapterRowViewHolder holder;
    public final BookContentsAdapter.BookContentsListener callback;

    public ChapterGroupClickListener(ChapterRowViewHolder holder, BookContentsAdapter.BookContentsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ((BookContentsFragment) callback).openPage(holder.getAdapterPosition());
    }

}
