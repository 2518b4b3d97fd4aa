/*
 * Opens LibrarySettingsActivity from the wrapped BookOptionsSheet with a plain startActivity, so
 * no result comes back. It then runs the forward transition helper on the sheet's activity and
 * dismisses the sheet. requireActivity() throws if the sheet is no longer attached, in which case
 * dismiss is never reached.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solvoto.devel.activity.settings.LibrarySettingsActivity;

import app.util.AppUtilsKt;

public final class LibrarySettingsClickListener implements View.OnClickListener {
    public final BookOptionsSheet fragment;

    public LibrarySettingsClickListener(BookOptionsSheet bookOptionsSheet) {
        this.fragment = bookOptionsSheet;
    }

    @Override
    public final void onClick(View view) {
        BookOptionsSheet bookOptionsSheet = this.fragment;
        FragmentActivity activity = bookOptionsSheet.getActivity();
        int requestCode = LibrarySettingsActivity.DEFAULT_BOOK_ID;
        bookOptionsSheet.startActivity(new Intent(activity, LibrarySettingsActivity.class));
        AppUtilsKt.overridePendingTransitionForward(bookOptionsSheet.requireActivity());
        bookOptionsSheet.dismiss();
    }
}
