/*
 * Handles a menu item tap on the request-access screen by opening the technical assistance screen
 * with a forward slide transition.
 */
package app.onboarding;

import android.app.Activity;
import android.view.MenuItem;

import com.solvoto.devel.activity.startup.LoginRequestAccessActivity;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

public final class LoginTechAssistanceMenuListener implements MenuItem.OnMenuItemClickListener {
    public final LoginRequestAccessActivity activity;

    public LoginTechAssistanceMenuListener(LoginRequestAccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Activity activity = this.activity;
        activity.startActivity(TechnicalAssistanceActivity.createIntent(activity));
        activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        // Returning true marks the click as consumed, so the menu does no further handling for
        // this item.
        return true;
    }
}
