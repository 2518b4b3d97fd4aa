/*
 * Opens the add-page screen for the fragment's book, passing the book id and content config id as
 * extras, then applies the forward transition.
 */
package app.book.callbacks;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.book.AddBookPageActivity;

import app.util.AppUtilsKt;

public final class OpenAddPageListener implements View.OnClickListener {

    public final BookContentsFragment fragment;

    public OpenAddPageListener(BookContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), AddBookPageActivity.class);
        intent.putExtra("book_id", fragment.bookId);
        // Needs viewModel.bookContent and its content config to be loaded before the click.
        intent.putExtra("content_id",
                fragment.viewModel.bookContent.getContentConfig().getId());

        fragment.startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }
}
