/*
 * Applies a site's registration introduction texts to the request-access fragment. A non-empty
 * custom welcome text fills and reveals the help text, and a non-empty introductory text replaces
 * the title.
 */
package app.onboarding;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.startup.LoginRequestAccessActivity.RequestAccessFragment;
import com.solvoto.devel.database.model.SiteRegistration;

public final class RegistrationIntroObserver implements Observer {
    public final RequestAccessFragment fragment;

    public RegistrationIntroObserver(RequestAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RequestAccessFragment fragment = this.fragment;
        SiteRegistration registration = (SiteRegistration) obj;

        // Without an introduction model nothing changes. The observed value itself must be
        // non-null, since it is dereferenced before this check.
        if (registration.getRegistrationIntroductionModel() == null) {
            return;
        }

        // Empty or null texts leave the views as they were, so the help text keeps whatever
        // visibility it already had.
        if (!TextUtils.isEmpty(registration.getRegistrationIntroductionModel().getCustomWelcomeText())) {
            fragment.binding.helpText.setText(registration.getRegistrationIntroductionModel().getCustomWelcomeText());
            fragment.binding.helpText.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(registration.getRegistrationIntroductionModel().getRegistrationRequestIntroductoryText())) {
            fragment.binding.title.setText(registration.getRegistrationIntroductionModel().getRegistrationRequestIntroductoryText());
        }
    }
}
