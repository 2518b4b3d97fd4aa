/*
 * Reacts to site summary updates on the EULA screen by setting the activity's logo view. A summary
 * with id 2 gets the bundled white logo drawable. Any other summary has its logo loaded through
 * Glide from its logo URL.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.solvoto.devel.activity.startup.EULAActivity;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.free_retrieve_prod_0000.R;

public final class EulaSiteSummaryObserver implements Observer {

    public final EULAActivity activity;

    public EulaSiteSummaryObserver(EULAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EULAActivity activity = this.activity;
        SiteSummary summary = (SiteSummary) obj;
        int noSite = EULAActivity.NO_SITE;

        // A null summary leaves whatever logo is already shown untouched.
        if (summary == null) {
            return;
        }

        if (summary.getId() == 2) {
            activity.binding.logo.setImageResource(R.drawable.ic_logo_white);
        } else {
            Glide.with(activity).load(summary.getLogoUrl()).into(activity.binding.logo);
        }
    }
}
