/*
 * Shows the site's logo on the login screen. Site id 2 uses the bundled white logo drawable, and
 * every other site loads its logo URL into the icon view with Glide. A null summary leaves the
 * current image untouched.
 */
package app.onboarding;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.free_retrieve_prod_0000.R;

import com.bumptech.glide.Glide;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class SiteSummaryLogoObserver implements Observer {
    public final LoginAccountActivity activity;

    public SiteSummaryLogoObserver(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginAccountActivity loginAccountActivity = this.activity;
        SiteSummary siteSummary = (SiteSummary) obj;
        Objects.requireNonNull(loginAccountActivity.viewModel);
        if (siteSummary != null) {
            if (siteSummary.getId() == 2) {
                loginAccountActivity.binding.iconView.setImageResource(R.drawable.ic_logo_white);
            } else {
                // Glide.with(activity) ties the load to the activity lifecycle, so it is cancelled
                // when the activity is destroyed.
                Glide.with(loginAccountActivity).load(siteSummary.getLogoUrl()).into(loginAccountActivity.binding.iconView);
            }
        }
    }
}
