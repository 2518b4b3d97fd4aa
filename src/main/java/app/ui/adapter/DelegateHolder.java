/*
 * Carries a MessagesDispatchTask as a ChapterGroupListener, exposing it through the final
 * dataSource field.
 */
package app.ui.adapter;

import app.book.chapter.ChapterGroupViewHolder;
import app.viewmodel.MessagesDispatchTask;

public final class DelegateHolder implements ChapterGroupViewHolder.ChapterGroupListener {
    public final MessagesDispatchTask dataSource;

    public DelegateHolder(MessagesDispatchTask dataSource) {
        this.dataSource = dataSource;
    }
}
