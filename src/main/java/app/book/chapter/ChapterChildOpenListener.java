/*
 * Opens a tapped chapter page. The group and child positions stored in the holder select the page
 * from the contents fragment's expandable list adapter. The fragment is reached through the
 * listener, which must be a BookContentsChildClickHandler whose adapter's listener is the
 * BookContentsFragment.
 */
package app.book.chapter;

import android.view.View;

import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.model.book.ContentChapterPageModel;

import app.ui.adapter.BookContentsChildClickHandler;
import app.book.callbacks.BookContentsFragment;
import app.util.AppUtilsKt;

/**
 * Whenever a page is clicked, we record it and show its detail screen
 */
public final class ChapterChildOpenListener implements View.OnClickListener {

    public final ChapterChildViewHolder holder;
    public final ChapterChildViewHolder.ChapterChildListener listener;

    public ChapterChildOpenListener(final ChapterChildViewHolder holder, final ChapterChildViewHolder.ChapterChildListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        int groupPosition = holder.groupPosition;
        int childPosition = holder.childPosition;
        BookContentsFragment fragment = (BookContentsFragment) ((BookContentsChildClickHandler) listener).adapter.listener;
        ContentChapterPageModel child = fragment.listAdapter.getChild(groupPosition, childPosition);
        // The page is recorded as the book's saved state before the detail screen is started.
        fragment.viewModel.saveBookState(fragment.bookId, child.getId(), child.getTitle());
        // Both the saved state and the detail screen take the same child's id, so the page
        // recorded and the page shown always match.
        fragment.startActivity(BookPageDetailActivity.createIntent(fragment.requireActivity(), fragment.bookId, child.getId()));
        AppUtilsKt.applyOpenTransition(fragment.requireActivity());
    }

}
