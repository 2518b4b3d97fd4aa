/*
 * Stores the loaded profile-field list in the account settings view model. AccountProfileObserver
 * reads that list when it builds one row per field.
 */
package app.ui.settings;

import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.devel.model.site.UserSiteProfileFieldListModel;

public final class ProfileFieldsListObserver implements androidx.lifecycle.Observer {

    public final AccountSettingsActivity.AccountSettingsFragment settings;
    @Override
    public final void onChanged(Object t) {
        UserSiteProfileFieldListModel list = (UserSiteProfileFieldListModel) t;
        settings.viewModel.profileFields = list.getFields();
    }

    public ProfileFieldsListObserver(AccountSettingsActivity.AccountSettingsFragment accountSettingsFragment) {
        this.settings = accountSettingsFragment;
    }
}
