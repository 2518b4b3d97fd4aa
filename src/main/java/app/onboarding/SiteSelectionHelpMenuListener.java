/*
 * Opens the technical assistance screen from the site selection help menu item with the forward
 * slide animation, and reports the click as handled.
 */
package app.onboarding;

import android.view.MenuItem;

import com.solvoto.devel.activity.startup.SiteSelectionActivity;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.Objects;

public final class SiteSelectionHelpMenuListener implements MenuItem.OnMenuItemClickListener {
    public final SiteSelectionActivity activity;

    public SiteSelectionHelpMenuListener(SiteSelectionActivity siteSelectionActivity) {
        this.activity = siteSelectionActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SiteSelectionActivity siteSelectionActivity = this.activity;
        Objects.requireNonNull(siteSelectionActivity);
        siteSelectionActivity.startActivity(TechnicalAssistanceActivity.createIntent(siteSelectionActivity));
        // Called right after startActivity so these enter and exit animations replace the default
        // transition.
        siteSelectionActivity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        return true;
    }
}
