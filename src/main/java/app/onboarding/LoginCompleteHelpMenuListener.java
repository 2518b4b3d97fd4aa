/*
 * Opens the technical assistance screen from the login-complete screen's help menu item, using the
 * same forward slide animation as the other onboarding transitions.
 */
package app.onboarding;

import android.view.MenuItem;

import com.solvoto.devel.activity.startup.LoginCompleteMessageActivity;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.Objects;

public final class LoginCompleteHelpMenuListener implements MenuItem.OnMenuItemClickListener {
    public final LoginCompleteMessageActivity activity;

    public LoginCompleteHelpMenuListener(LoginCompleteMessageActivity loginCompleteMessageActivity) {
        this.activity = loginCompleteMessageActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LoginCompleteMessageActivity loginCompleteMessageActivity = this.activity;
        Objects.requireNonNull(loginCompleteMessageActivity);
        loginCompleteMessageActivity.startActivity(TechnicalAssistanceActivity.createIntent(loginCompleteMessageActivity));
        loginCompleteMessageActivity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        // Returning true marks the click as consumed, so the menu system does no further handling
        // for it.
        return true;
    }
}
