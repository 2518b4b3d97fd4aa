/*
 * Holds the bound views of a contents item and attaches a ChapterSubActionClickListener to its
 * card view, passing itself so the listener reads the item's adapter position when tapped.
 */
package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.databinding.BookContentsItemBinding;
import e.j.holder.BindingViewHolder;

public class ChapterSubActionViewHolder extends BindingViewHolder {

    public BookContentsItemBinding itemBinding;

    /**
     * Constructor
     * @param itemView The layout
     * @param callback The ClickListener
     */
    public ChapterSubActionViewHolder(View itemView, final BookContentsAdapter.BookContentsListener callback) {
        super(itemView);
        itemBinding = (BookContentsItemBinding) binding;
        itemBinding.cardView.setOnClickListener(new ChapterSubActionClickListener(this, callback));
    }

}
