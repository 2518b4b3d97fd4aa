/*
 * Carries a MessagesDispatchTask as a ChapterChildListener, exposing it through the final
 * dataSource field.
 */
package app.ui.adapter;

import app.book.chapter.ChapterChildViewHolder;
import app.viewmodel.MessagesDispatchTask;

public final class ViewModelHolder implements ChapterChildViewHolder.ChapterChildListener {
    public final MessagesDispatchTask dataSource;

    public ViewModelHolder(MessagesDispatchTask dataSource) {
        this.dataSource = dataSource;
    }
}
