/*
 * Holds the bound views of a page item and attaches a ChapterToggleClickListener to its root view,
 * passing itself so the listener reads the item's adapter position at tap time.
 */
package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.databinding.BookContentsPageItemBinding;
import e.j.holder.BindingViewHolder;

public class ChapterToggleViewHolder extends BindingViewHolder {

    public BookContentsPageItemBinding itemBinding;

    /**
     * Constructor
     * @param itemView The layout
     * @param callback The ClickListener
     */
    public ChapterToggleViewHolder(View itemView, final BookContentsAdapter.BookContentsListener callback) {
        super(itemView);
        itemBinding = (BookContentsPageItemBinding) binding;
        // The root view, not a child card, takes the click, so the whole item area responds.
        itemBinding.root.setOnClickListener(new ChapterToggleClickListener(this, callback));
    }

    @Override
    public void applyBottomMargin(boolean apply) {
        super.applyBottomMargin(apply);
    }

}
