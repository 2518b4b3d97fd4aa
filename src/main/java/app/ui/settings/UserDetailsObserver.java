/*
 * Stores the loaded user details in the account settings view model, where AccountProfileObserver
 * uses them for the list's header row.
 */
package app.ui.settings;

import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.devel.model.user.UserDetailsModel;

public final class UserDetailsObserver implements androidx.lifecycle.Observer {

    public final AccountSettingsActivity.AccountSettingsFragment settings;

    @Override
    public final void onChanged(Object t) {
        UserDetailsModel user = (UserDetailsModel) t;
        settings.viewModel.profile = user;
    }

    public UserDetailsObserver(AccountSettingsActivity.AccountSettingsFragment accountSettingsFragment) {
        this.settings = accountSettingsFragment;
    }
}
