/*
 * Opens the screen for editing account profile fields from account settings, playing the forward
 * transition.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity;

import app.util.AppUtilsKt;

public final class OpenAccountFieldsClickListener implements View.OnClickListener {

    public final AccountSettingsActivity.AccountSettingsFragment settings;

    @Override
    public final void onClick(View view) {
        Context context = settings.requireActivity();
        Intent intent = new Intent(context, UpdateAccountSettingsFieldsActivity.class);
        // Started with startActivity, not for a result, so nothing comes back to this fragment.
        // The transition is applied after starting the activity.
        settings.startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(settings.requireActivity());
    }

    public OpenAccountFieldsClickListener(AccountSettingsActivity.AccountSettingsFragment accountSettingsFragment) {
        this.settings = accountSettingsFragment;
    }
}
