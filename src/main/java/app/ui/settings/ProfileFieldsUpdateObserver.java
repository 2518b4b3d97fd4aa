/*
 * Copies the loaded profile-field list into the view model of the profile-field editing fragment,
 * replacing any earlier list.
 */
package app.ui.settings;

import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity;
import com.solvoto.devel.model.site.UserSiteProfileFieldListModel;

public final class ProfileFieldsUpdateObserver implements androidx.lifecycle.Observer {

    public final UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment host;

    @Override
    public final void onChanged(Object t) {
        UserSiteProfileFieldListModel list = (UserSiteProfileFieldListModel) t;
        host.viewModel.profileFields = list.getFields();
    }

    public ProfileFieldsUpdateObserver(UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment updateAccountSettingsFieldsFragment) {
        host = updateAccountSettingsFieldsFragment;
    }
}
