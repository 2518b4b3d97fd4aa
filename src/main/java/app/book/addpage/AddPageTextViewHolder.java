/*
 * Holds the page title field of the add-page list and copies each edit into the host fragment's
 * adapter: after every change the watcher replaces item 0 of the fragment's items with a new
 * BaseAddBookPageModel holding the full current text.
 */
package app.book.addpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvoto.devel.activity.book.AddBookPageActivity;
import com.solvoto.devel.model.ui.BaseAddBookPageModel;

import app.ui.adapter.AddBookPageAdapter;
import app.databinding.ItemAddBookPageTitleBinding;
import e.j.holder.BindingViewHolder;

public class AddPageTextViewHolder extends BindingViewHolder {

    public ItemAddBookPageTitleBinding itemBinding;

    /**
     * Constructor
     * @param itemView The layout
     * @param callback The ClickListener
     */
    public AddPageTextViewHolder(View itemView, final AddBookPageAdapter.Listener callback) {
        super(itemView);
        itemBinding = (ItemAddBookPageTitleBinding) binding;
        itemBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // With no callback there is no fragment to update, so the edit stays only in the
                // field.
                if (null == callback) return;
                String str = s.toString();
                // The text is kept as the first item of the host's adapter
                AddBookPageActivity.AddBookPageFragment fragment = (AddBookPageActivity.AddBookPageFragment) callback;
                // set(0, ...) replaces rather than inserts, so the list must already hold an entry
                // at index 0; on an empty list it throws IndexOutOfBoundsException.
                fragment.adapter.items.set(0, new BaseAddBookPageModel(str));
            }
        });
    }

}
