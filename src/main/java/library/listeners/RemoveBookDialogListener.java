/*
 * Handles a button of a book dialog on the library home by opening the guide for the captured book
 * through the fragment and then closing the dialog.
 */
package library.listeners;

import android.content.DialogInterface;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;

public final class RemoveBookDialogListener implements DialogInterface.OnClickListener {

    private final LibraryBookSummaryModel book;
    private final LibraryHomeActivity.LibraryHomeFragment fragment;

    public RemoveBookDialogListener(
            final LibraryHomeActivity.LibraryHomeFragment fragment,
            final LibraryBookSummaryModel book) {
        this.fragment = fragment;
        this.book = book;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The button index is ignored; every button wired to this listener has the same effect.
        fragment.openGuide(book);
        dialog.dismiss();
    }
}
