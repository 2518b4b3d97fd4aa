/*
 * Opens the technical assistance screen from a menu item in the profile registration activity,
 * applying the slide transition right after startActivity. Returning true marks the click as
 * consumed, so the menu does not pass it on, for example to onOptionsItemSelected.
 */
package app.profile;

import android.view.MenuItem;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.Objects;

public final class TechnicalAssistanceMenuListener implements MenuItem.OnMenuItemClickListener {
    public final SiteProfileFieldRegistrationActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SiteProfileFieldRegistrationActivity a = activity;
        Objects.requireNonNull(a);
        a.startActivity(TechnicalAssistanceActivity.createIntent(a));
        a.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        return true;
    }

    public TechnicalAssistanceMenuListener(SiteProfileFieldRegistrationActivity a) {
        super();
        activity = a;
    }
}
