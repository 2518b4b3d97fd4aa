/*
 * Opens the change-password screen from library settings with a forward transition, expecting a
 * result back.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.settings.ChangePasswordActivity;
import com.solvoto.devel.activity.settings.LibrarySettingsActivity;

import app.util.AppUtilsKt;

public final class ChangePasswordClickListener implements View.OnClickListener {

    public final LibrarySettingsActivity.LibrarySettingsFragment host;

    @Override
    public final void onClick(View view) {
        Context context = host.requireActivity();
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        // Request code 15 lets the fragment know this screen has returned. PasswordChangeObserver
        // sets RESULT_OK after a successful change.
        host.startActivityForResult(intent, 15);
        AppUtilsKt.overridePendingTransitionForward(host.requireActivity());
    }

    public ChangePasswordClickListener(LibrarySettingsActivity.LibrarySettingsFragment librarySettingsFragment) {
        host = librarySettingsFragment;
    }
}
