/*
 * Shows the BookOptionsSheet for the activity's book, passing the book id under the BOOK_ID
 * argument.
 */
package app.book.callbacks;

import android.os.Bundle;
import android.view.MenuItem;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;

import app.dialogs.BookOptionsSheet;

public final class ShowBookDialogListener implements MenuItem.OnMenuItemClickListener {

    public final BookNavigationPagingActivity activity;

    public ShowBookDialogListener(BookNavigationPagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BookOptionsSheet sheet = new BookOptionsSheet();
        Bundle args = new Bundle();
        args.putInt("BOOK_ID", activity.bookId);
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        // Returning false leaves the click unconsumed, so the menu's normal item handling still
        // runs.
        return false;
    }
}
