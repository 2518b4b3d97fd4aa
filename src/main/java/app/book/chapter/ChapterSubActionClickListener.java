/*
 * Forwards a tap on a contents item's card to the book contents fragment, which opens the page at
 * the holder's current adapter position; the callback must be that fragment, since it is cast on
 * every tap.
 */
package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.book.callbacks.BookContentsFragment;

/**
 * Whenever the row is selected, we hand its position to the contents screen
 */
public final class ChapterSubActionClickListener implements View.OnClickListener {

    public final ChapterSubActionViewHolder holder;
    public final BookContentsAdapter.BookContentsListener callback;

    public ChapterSubActionClickListener(final ChapterSubActionViewHolder holder, final BookContentsAdapter.BookContentsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ((BookContentsFragment) callback).openPage(holder.getAdapterPosition());
    }

}
