/*
 * Shows the site logo on the sign-up survey fragment. It uses the bundled white logo drawable for
 * site id 2 and loads the logo URL with Glide for any other site. The summary must be non-null
 * here, since getId is called on it directly.
 */
package app.onboarding;

import com.solvoto.devel.activity.startup.SignupSurveyActivity;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.free_retrieve_prod_0000.R;

import com.bumptech.glide.Glide;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class SurveySiteLogoObserver implements Observer {
    public final SignupSurveyActivity.SignupSurveyFragment fragment;

    public SurveySiteLogoObserver(SignupSurveyActivity.SignupSurveyFragment signupSurveyFragment) {
        this.fragment = signupSurveyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupSurveyActivity.SignupSurveyFragment signupSurveyFragment = this.fragment;
        SiteSummary siteSummary = (SiteSummary) obj;
        Objects.requireNonNull(signupSurveyFragment);
        if (siteSummary.getId() == 2) {
            signupSurveyFragment.binding.iconImage.setImageResource(R.drawable.ic_logo_white);
        } else {
            // Glide is bound to the fragment, so the load follows the fragment's lifecycle.
            Glide.with(signupSurveyFragment).load(siteSummary.getLogoUrl()).into(signupSurveyFragment.binding.iconImage);
        }
    }
}
