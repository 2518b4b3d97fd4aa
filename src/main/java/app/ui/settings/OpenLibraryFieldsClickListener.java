/*
 * Opens the same profile-field editing screen as the account settings listener, but from the
 * library settings fragment, with a forward transition.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.settings.LibrarySettingsActivity;
import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity;

import app.util.AppUtilsKt;

public final class OpenLibraryFieldsClickListener implements View.OnClickListener {

    public final LibrarySettingsActivity.LibrarySettingsFragment host;

    @Override
    public final void onClick(View view) {
        Context context = host.requireActivity();
        Intent intent = new Intent(context, UpdateAccountSettingsFieldsActivity.class);
        // No result is expected, so the host does not hear back when the editing screen closes.
        host.startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(host.requireActivity());
    }

    public OpenLibraryFieldsClickListener(LibrarySettingsActivity.LibrarySettingsFragment librarySettingsFragment) {
        host = librarySettingsFragment;
    }
}
