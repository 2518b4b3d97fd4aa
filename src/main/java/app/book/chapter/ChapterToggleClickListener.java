/*
 * Forwards a tap on a page item to the book contents fragment, whose openPage receives the
 * holder's adapter position at the moment of the tap; the callback is cast to that fragment each
 * time, so it must be one.
 */
package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.book.callbacks.BookContentsFragment;

/**
 * Whenever the row is selected, we hand its position to the contents screen
 */
public final class ChapterToggleClickListener implements View.OnClickListener {

    public final ChapterToggleViewHolder holder;
    public final BookContentsAdapter.BookContentsListener callback;

    public ChapterToggleClickListener(ChapterToggleViewHolder holder, BookContentsAdapter.BookContentsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ((BookContentsFragment) callback).openPage(holder.getAdapterPosition());
    }

}
