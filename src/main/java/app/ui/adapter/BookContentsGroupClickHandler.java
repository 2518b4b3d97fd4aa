package app.ui.adapter;

import app.book.chapter.ChapterGroupViewHolder;

/**
 * Chapter group listener of BookContentsTreeAdapter. It carries the adapter, whose listener the
 * expand click reaches through it.
 */
public final class BookContentsGroupClickHandler implements ChapterGroupViewHolder.ChapterGroupListener {
    public final BookContentsTreeAdapter adapter;

    public BookContentsGroupClickHandler(BookContentsTreeAdapter adapter) {
        this.adapter = adapter;
    }
}
