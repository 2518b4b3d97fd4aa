package app.book.chapter;

import android.view.View;

import app.ui.adapter.BookContentsAdapter;
import app.databinding.BookContentsBinding2;
import e.j.holder.BindingViewHolder;

/**
 * This is a contents row where the whole root view is clickable. ChapterToggleClickListener opens
 * the page at the row's position.
 */
public class ChapterToggleViewHolder extends BindingViewHolder {

    public BookContentsBinding2 itemBinding;

    /**
     * Constructor
     * @param itemView The layout
     * @param callback The ClickListener
     */
    public ChapterToggleViewHolder(View itemView, final BookContentsAdapter.BookContentsListener callback) {
        super(itemView);
        itemBinding = (BookContentsBinding2) binding;
        itemBinding.root.setOnClickListener(new ChapterToggleClickListener(this, callback));
    }

    /**
     * The override only forwards to the base class, so it behaves exactly as the inherited margin
     * handling does.
     */
    @Override
    public void applyBottomMargin(boolean apply) {
        super.applyBottomMargin(apply);
    }

}
