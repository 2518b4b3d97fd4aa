/*
 * Opens the book settings screen for the sheet's book, plays the forward transition and closes the
 * sheet.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solvoto.devel.activity.book.BookSettingsActivity;

import app.util.AppUtilsKt;

public final class OpenBookSettingsClickListener implements View.OnClickListener {
    public final BookOptionsSheet owner;

    public OpenBookSettingsClickListener(BookOptionsSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BookOptionsSheet sheet = this.owner;
        FragmentActivity activity = sheet.getActivity();
        int bookId = sheet.bookId;
        Intent intent = new Intent(activity, BookSettingsActivity.class);
        // This screen reads the id under the upper-case key BOOK_ID, while the technical
        // assistance listener sends the same id as book_id.
        intent.putExtra("BOOK_ID", bookId);

        sheet.startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(sheet.requireActivity());
        sheet.dismiss();
    }
}
