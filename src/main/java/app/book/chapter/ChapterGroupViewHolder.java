/*
 * Holds one chapter header of the contents tree and its group position, which
 * ChapterGroupExpandListener reads on each tap of the root layout to expand or collapse that
 * group.
 */
package app.book.chapter;

import android.view.View;

import app.databinding.BookContentsTreeChapterItemBinding;
import e.j.holder.BindingViewHolder;

public class ChapterGroupViewHolder extends BindingViewHolder {

    public int groupPosition;
    public BookContentsTreeChapterItemBinding itemBinding;

    /**
     * Constructor
     * @param itemView The View
     * @param listener The ClickListener
     */
    public ChapterGroupViewHolder(final View itemView, final ChapterGroupListener listener) {
        super(itemView);
        itemBinding = (BookContentsTreeChapterItemBinding) binding;
        itemBinding.rootLayout.setOnClickListener(new ChapterGroupExpandListener(this, listener));
    }

    public interface ChapterGroupListener {}

}
