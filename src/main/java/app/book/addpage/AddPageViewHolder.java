/*
 * Holds the add-button layout of the add-page list; a tap on its container asks the host fragment
 * to show the chapter picker, but only when a callback is set.
 */
package app.book.addpage;

import android.view.View;

import app.ui.adapter.AddBookPageAdapter;
import app.databinding.AddBookPageBinding;
import e.j.holder.BindingViewHolder;

public class AddPageViewHolder extends BindingViewHolder {

    public AddBookPageBinding itemBinding;

    /**
     * Constructor
     * @param itemView The layout
     * @param callback The ClickListener
     */
    public AddPageViewHolder(View itemView, final AddBookPageAdapter.Listener callback) {
        super(itemView);
        itemBinding = (AddBookPageBinding) binding;
        itemBinding.container.setOnClickListener(new AddPageClickListener(callback));
        itemBinding.container.setOnClickListener(new AddPageButtonListener(callback));
    }

}
