/*
 * Holds the bound views of a chapter row and attaches a ChapterGroupClickListener to its card
 * view, passing itself so the listener reads the row's adapter position when tapped.
 */
package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.databinding.BookContentsBinding;
import e.j.holder.BindingViewHolder;

public class ChapterRowViewHolder extends BindingViewHolder {

    public BookContentsBinding itemBinding;

    /**
     * Constructor
     * @param itemView The layout
     * @param callback The ClickListener
     */
    public ChapterRowViewHolder(View itemView, final BookContentsAdapter.BookContentsListener callback) {
        super(itemView);
        itemBinding = (BookContentsBinding) binding;
        itemBinding.cardView.setOnClickListener(new ChapterGroupClickListener(this, callback));
    }
}
