/*
 * Relays edits made in a content section row of the book page editor back to the fragment that
 * owns the page list. Every callback casts the adapter's listener to AddBookPageFragment, so that
 * fragment must be the listener. Header and text changes are posted to the list view as runnables
 * that run later on the UI thread; a move removes the row immediately.
 */
package app.ui.adapter;

import com.solvoto.devel.activity.book.AddBookPageActivity;

import app.book.callbacks.SectionContentUpdater;
import app.book.callbacks.SectionHeaderUpdater;
import ui.section.edit.ContentSectionViewHolder;

public class BookPageListener implements ContentSectionViewHolder.ContentSectionListener {

    public final AddBookPageAdapter pageAdapter;

    public BookPageListener(AddBookPageAdapter addBookPageAdapter) {
        this.pageAdapter = addBookPageAdapter;
    }

    @Override public void onHeaderChanged(int sectionId, String newText) {
        AddBookPageActivity.AddBookPageFragment addBookFragment = (AddBookPageActivity.AddBookPageFragment) pageAdapter.listener;
        // View.post queues the updater on the list's UI thread message queue, so it runs after
        // this callback has returned rather than during it.
        addBookFragment.binding.list
                .post(new SectionHeaderUpdater(addBookFragment, sectionId, newText));
    }

    @Override public void onContentChanged(int sectionId, String newContent) {
        AddBookPageActivity.AddBookPageFragment addBookFragment = (AddBookPageActivity.AddBookPageFragment) pageAdapter.listener;
        addBookFragment.binding.list
                .post(new SectionContentUpdater(addBookFragment, sectionId, newContent));
    }

    @Override public void onContentMove(int sectionIndex) {
        AddBookPageActivity.AddBookPageFragment addBookFragment = (AddBookPageActivity.AddBookPageFragment) pageAdapter.listener;

        AddBookPageAdapter addSectionAdapter = addBookFragment.adapter;
        // Removes the row from the fragment's own adapter. notifyItemRemoved must use the same
        // index so RecyclerView drops and animates the right row. An index outside the list makes
        // List.remove throw.
        addSectionAdapter.items.remove(sectionIndex);
        addSectionAdapter.notifyItemRemoved(sectionIndex);
    }
}
