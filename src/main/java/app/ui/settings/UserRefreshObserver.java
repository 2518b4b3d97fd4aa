/*
 * Reacts to a refreshed user by reloading the site information. The emitted user is not used, only
 * the update itself.
 */
package app.ui.settings;

import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.devel.model.session.UserModel;

public final class UserRefreshObserver implements androidx.lifecycle.Observer {

    public final AccountSettingsActivity.AccountSettingsFragment settings;
    @Override
    public final void onChanged(Object t) {
        UserModel user = (UserModel) t;
        settings.loadSiteInfo();
    }

    public UserRefreshObserver(AccountSettingsActivity.AccountSettingsFragment fragment) {
        this.settings = fragment;
    }
}
