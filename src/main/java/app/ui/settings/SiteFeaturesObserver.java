/*
 * Handles loaded site features by deciding which account data to fetch. Profile fields are
 * requested only when the feature check below passes. User details are requested whenever a
 * session exists. Each LiveData returned is watched by its own observer bound to the fragment.
 * Those observers fill the view model that AccountProfileObserver reads.
 */
package app.ui.settings;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.devel.database.model.SiteFeatures;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.EnablementState;
import com.solvoto.devel.model.site.SiteFeatureModel;

import e.j.a.session.SessionManager;

public final class SiteFeaturesObserver implements androidx.lifecycle.Observer {

    public final AccountSettingsActivity.AccountSettingsFragment settings;
    @Override
    public final void onChanged(Object t) {
        SiteFeatures features = (SiteFeatures) t;
        // profile fields are only loaded when an enabled feature of type 2 is present
        boolean profileFieldsEnabled = false;
        // Null features skip the profile-field request, but user details are still requested
        // below.
        if (features != null) {
            for (SiteFeatureModel feature : features.getFeatures()) {
                // The first match is enough, so the loop stops there.
                if (feature.getEnablementStateId() == EnablementState.ENABLED.getId() && feature.getTypeId() == 2) {
                    profileFieldsEnabled = true;
                    break;
                }
            }
        }
        if (profileFieldsEnabled) {
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            LiveData profileFields = session != null
                    ? settings.viewModel.repository.getUserProfileFields(session.getSiteId(), session.getUserId()) : null;
            if (profileFields != null) {
                profileFields.observe(settings, new ProfileFieldsListObserver(settings));
            }
        }
        // The session is read again because the earlier one only exists inside the profile-fields
        // branch. With no session, neither request is made.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        LiveData user = session != null ?
                settings.viewModel.repository.getUserDetails(session.getSiteId(), session.getUserId()) : null;
        if (user != null) {
            user.observe(settings, new UserDetailsObserver(settings));
        }
    }

    public SiteFeaturesObserver(AccountSettingsActivity.AccountSettingsFragment accountSettingsFragment) {
        this.settings = accountSettingsFragment;
    }
}
