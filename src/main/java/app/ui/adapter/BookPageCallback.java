/*
 * Handles text edits and removal for link-section rows by reaching the add-page fragment through
 * the adapter's listener field.
 */
package app.ui.adapter;

import app.book.callbacks.AttachmentPathUpdater;
import ui.section.edit.TextSectionViewHolder;
import com.solvoto.devel.activity.book.AddBookPageActivity;

public class BookPageCallback implements TextSectionViewHolder.TextSectionListener {
    public final AddBookPageAdapter adapter;

    public BookPageCallback(AddBookPageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSectionTextChanged(int position, String text) {
        AddBookPageActivity.AddBookPageFragment fragment = (AddBookPageActivity.AddBookPageFragment) this.adapter.listener;
        // Posting to the list defers the path update until the current callback has returned, so
        // it runs later on the UI thread.
        fragment.binding.list.post(new AttachmentPathUpdater(fragment, position, text));
    }

    @Override
    public void onTextMove(int position) {
        AddBookPageActivity.AddBookPageFragment fragment = (AddBookPageActivity.AddBookPageFragment) this.adapter.listener;
        // Removes from the fragment's adapter, then notifies only that row, so later rows shift up
        // by one.
        AddBookPageAdapter adapter = fragment.adapter;
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
