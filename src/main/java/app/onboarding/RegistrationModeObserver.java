/*
 * Configures the login screen's footer from a site's registration mode. When the activity has a
 * pending site, it also decides between going on to registration and showing an error dialog. The
 * registration is stored on the view model first. OPEN and REQUEST_ONLY each show the footer with
 * their own text and navigate on, while every other mode hides the footer.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.database.model.SiteRegistration;
import com.solvoto.devel.model.site.RegistrationModeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

public final class RegistrationModeObserver implements Observer {

    public final LoginAccountActivity activity;

    public RegistrationModeObserver(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginAccountActivity activity = this.activity;
        SiteRegistration siteRegistration = (SiteRegistration) obj;
        int defaultSite = LoginAccountActivity.DEFAULT_SITE;

        // A null registration changes nothing, so the view model keeps its earlier registration.
        if (siteRegistration == null) {
            return;
        }

        // Stored before any branching, so every non-null value updates the view model whatever its
        // mode.
        activity.viewModel.registration = siteRegistration;

        // OPEN and REQUEST_ONLY differ only in the footer text; both navigate to registration when
        // a site is pending.
        if (siteRegistration.getRegistrationMode() == RegistrationModeEnum.OPEN.getId()) {
            activity.binding.footerView.setText(activity.getResources().getString(R.string.login_sign_up));
            activity.binding.footerView.setVisibility(View.VISIBLE);

            if (activity.hasPendingSite) {
                activity.navigateToRegistration();
            }

        } else {
            if (siteRegistration.getRegistrationMode() == RegistrationModeEnum.REQUEST_ONLY.getId()) {
                activity.binding.footerView.setText(activity.getResources().getString(R.string.login_sign_in_account_request_access));
                activity.binding.footerView.setVisibility(View.VISIBLE);

                if (activity.hasPendingSite) {
                    activity.navigateToRegistration();
                }

            } else {
                // Any other mode hides the footer. Only with a pending site does it also explain
                // the mode in an error dialog.
                activity.binding.footerView.setVisibility(View.GONE);

                if (activity.hasPendingSite) {
                    int messageResId;

                    if (siteRegistration.getRegistrationMode() == RegistrationModeEnum.PRIVATE.getId()) {
                        messageResId = R.string.login_signup_registration_private;
                    } else if (siteRegistration.getRegistrationMode() == RegistrationModeEnum.RESTRICTED.getId()) {
                        messageResId = R.string.login_signup_registration_restricted;
                    } else if (siteRegistration.getRegistrationMode() == RegistrationModeEnum.OPEN_WEB_ONLY.getId()) {
                        messageResId = R.string.login_signup_registration_web_only;
                    } else {
                        // A mode other than PRIVATE, RESTRICTED or OPEN_WEB_ONLY shows no dialog
                        // and simply returns.
                        return;
                    }

                    // The dialog gets null as its first argument plus the mode-specific message
                    // chosen above.
                    activity.showErrorDialog(null, activity.getString(messageResId));
                    return;
                }

            }
        }
    }
}
