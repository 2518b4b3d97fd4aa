/*
 * Starts the user data loads for the current session when site features arrive on the account
 * settings fields screen. Profile fields are requested only if an enabled feature of type 2
 * exists, while user details are requested on every update. Each load returns a LiveData observed
 * with the fragment as lifecycle owner. Profile fields feed ProfileFieldsUpdateObserver, and
 * details feed AccountFieldsUserDetailsObserver, which stores them on the view model.
 */
package app.ui.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import e.j.a.session.SessionManager;
import app.viewmodel.UserDetailsViewModel;

import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment;
import com.solvoto.devel.database.model.SiteFeatures;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.EnablementState;
import com.solvoto.devel.model.site.SiteFeatureModel;

public final class AccountFieldsSiteFeaturesObserver implements Observer {
    public final UpdateAccountSettingsFieldsFragment fragment;

    public AccountFieldsSiteFeaturesObserver(UpdateAccountSettingsFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays false for a null feature list, so only user details are requested in that case.
        boolean isSelfRegEnabled = false;
        UpdateAccountSettingsFieldsFragment fragment = this.fragment;
        SiteFeatures siteFeatures = (SiteFeatures) obj;

        if (siteFeatures != null) {
            // The loop stops at the first enabled type-2 feature, so further matching features
            // change nothing.
            for (SiteFeatureModel feature : siteFeatures.getFeatures()) {
                // Profile fields are loaded only when feature type 2 is enabled
                if (feature.getEnablementStateId() == EnablementState.ENABLED.getId() && feature.getTypeId() == 2) {
                    isSelfRegEnabled = true;
                    break;
                }
            }
        }

        if (isSelfRegEnabled) {
            UserDetailsViewModel viewModel = fragment.viewModel;
            LiveData userSessionObservable;
            // With no current session nothing is observed, because both the site id and the user
            // id come from that session.
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            if (session != null) {
                userSessionObservable = viewModel.userRepository.getUserProfileFields(session.getSiteId(), session.getUserId());
            } else {
                userSessionObservable = null;
            }
            if (userSessionObservable != null) {
                userSessionObservable.observe(fragment, new ProfileFieldsUpdateObserver(fragment));
            }
        }
        // This runs regardless of the feature check, so details load even when profile fields are
        // skipped.
        UserDetailsViewModel viewModel = fragment.viewModel;
        LiveData userSessionObservable;
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            userSessionObservable = viewModel.userRepository.getUserDetails(session.getSiteId(), session.getUserId());
        } else {
            userSessionObservable = null;
        }
        if (userSessionObservable != null) {
            userSessionObservable.observe(fragment, new AccountFieldsUserDetailsObserver(fragment));
        }
    }
}
