/*
 * Stores every user details value it receives on the fragment's view model, replacing the previous
 * one. AccountFieldsStatusObserver later reads first and last name from there when it builds the
 * rows. Nothing is redrawn here.
 */
package app.ui.settings;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment;
import com.solvoto.devel.model.user.UserDetailsModel;

public final class AccountFieldsUserDetailsObserver implements Observer {
    public final UpdateAccountSettingsFieldsFragment fragment;

    public AccountFieldsUserDetailsObserver(UpdateAccountSettingsFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UpdateAccountSettingsFieldsFragment fragment = this.fragment;
        UserDetailsModel details = (UserDetailsModel) obj;
        fragment.viewModel.userDetails = details;
    }
}
