/*
 * Holds the bound views of a compact page row and attaches a ChapterActionClickListener to its
 * card view, passing itself so the listener reads the row's adapter position at tap time rather
 * than at binding.
 */
package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.databinding.BookContentsPageListCompactItemBinding;
import e.j.holder.BindingViewHolder;

public class ChapterActionViewHolder extends BindingViewHolder {

    public BookContentsPageListCompactItemBinding itemBinding;

    /**
     * Constructor
     * @param itemView The layout
     * @param callback The ClickListener
     */
    public ChapterActionViewHolder(View itemView, final BookContentsAdapter.BookContentsListener callback) {
        super(itemView);
        itemBinding = (BookContentsPageListCompactItemBinding) binding;
        itemBinding.cardView.setOnClickListener(new ChapterActionClickListener(this, callback));
    }
}
