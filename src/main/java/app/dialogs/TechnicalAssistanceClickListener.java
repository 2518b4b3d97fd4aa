/*
 * Opens the technical assistance screen for the sheet's book, with its id under book_id. It then
 * plays the forward transition and dismisses the sheet.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;

import app.util.AppUtilsKt;

public final class TechnicalAssistanceClickListener implements View.OnClickListener {
    public final BookOptionsSheet owner;

    public TechnicalAssistanceClickListener(BookOptionsSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BookOptionsSheet sheet = this.owner;
        FragmentActivity activity = sheet.getActivity();
        int bookId = sheet.bookId;
        Intent intent = new Intent(activity, TechnicalAssistanceActivity.class);
        intent.putExtra("book_id", bookId);

        // The sheet is dismissed only after the transition, so requireActivity still finds the
        // activity attached.
        sheet.startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(sheet.requireActivity());
        sheet.dismiss();
    }
}
