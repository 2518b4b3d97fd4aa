package app.ui.adapter;

import app.book.chapter.ChapterChildViewHolder;

/**
 * Page listener of BookContentsTreeAdapter. It carries the adapter, whose listener the page click
 * reaches through it.
 */
public final class BookContentsChildClickHandler implements ChapterChildViewHolder.ChapterChildListener {
    public final BookContentsTreeAdapter adapter;

    public BookContentsChildClickHandler(BookContentsTreeAdapter adapter) {
        this.adapter = adapter;
    }
}
