/*
 * Opens the page detail screen at the book and page stored in the loaded content's saved state,
 * then applies the forward transition.
 */
package app.book.callbacks;

import android.view.View;

import com.solvoto.devel.activity.book.BookPageDetailActivity;

import app.util.AppUtilsKt;

public final class OpenPageDetailListener implements View.OnClickListener {

    public final BookContentsFragment fragment;

    public OpenPageDetailListener(BookContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both ids come from the saved state rather than the fragment's bookId field.
        fragment.startActivity(
                BookPageDetailActivity.createIntent(fragment.getContext(),
                        fragment.viewModel.bookContent.getBookSavedState().getBookId(),
                        fragment.viewModel.bookContent.getBookSavedState().getPageId()));

        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }
}
