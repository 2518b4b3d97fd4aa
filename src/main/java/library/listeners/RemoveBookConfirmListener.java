/*
 * Dialog button listener that opens the guide for the book it was built with through the library
 * home fragment, then dismisses the dialog.
 */
package library.listeners;

import android.content.DialogInterface;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;

public final class RemoveBookConfirmListener implements DialogInterface.OnClickListener {

    private final LibraryBookSummaryModel book;
    private final LibraryHomeActivity.LibraryHomeFragment fragment;

    public RemoveBookConfirmListener(
            final LibraryHomeActivity.LibraryHomeFragment fragment,
            final LibraryBookSummaryModel book) {
        this.fragment = fragment;
        this.book = book;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The book is captured at construction, so the guide opened is for the row that created
        // the dialog.
        fragment.openGuide(book);
        dialog.dismiss();
    }
}
