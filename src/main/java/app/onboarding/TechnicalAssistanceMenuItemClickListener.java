/*
 * Opens the technical-assistance screen from a menu item in the create-account activity. It starts
 * the activity with the intent from TechnicalAssistanceActivity.newIntent and applies a forward
 * slide transition.
 */
package app.onboarding;

import android.app.Activity;
import android.view.MenuItem;

import com.solvoto.devel.activity.startup.LoginCreateAccountActivity;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.Objects;

public final class TechnicalAssistanceMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final LoginCreateAccountActivity activity;

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Activity hostActivity = this.activity;
        Objects.requireNonNull(hostActivity);
        hostActivity.startActivity(TechnicalAssistanceActivity.newIntent(hostActivity));
        // overridePendingTransition must follow startActivity to apply to that launch. Returning
        // true marks the click as consumed, so no further menu handling runs for it.
        hostActivity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        return true;
    }

    public TechnicalAssistanceMenuItemClickListener(LoginCreateAccountActivity loginCreateAccountActivity) {
        this.activity = loginCreateAccountActivity;
    }
}
