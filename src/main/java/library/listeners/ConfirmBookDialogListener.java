/*
 * Handles the confirming button of a book dialog on the library home: it opens the book captured
 * at construction in the home fragment, then closes the dialog.
 */
package library.listeners;

import android.content.DialogInterface;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;

public final class ConfirmBookDialogListener implements DialogInterface.OnClickListener {

    private final LibraryBookSummaryModel book;
    private final LibraryHomeActivity.LibraryHomeFragment fragment;

    public ConfirmBookDialogListener(
            final LibraryHomeActivity.LibraryHomeFragment fragment,
            final LibraryBookSummaryModel book) {
        this.fragment = fragment;
        this.book = book;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The book is fixed when the listener is built, so the row that created the dialog is
        // opened whatever button index arrives in which.
        fragment.openBook(book);
        dialog.dismiss();
    }
}
