/*
 * Routes the result of a login attempt. An error shows its user message in a snackbar. An account
 * with exactly one site goes straight to proceedWithLogin with that site's id, the session id and
 * the username given at construction. Any other site count opens SiteSelectionActivity with the
 * session id so the user can choose.
 */
package app.onboarding;

import android.content.Intent;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.activity.startup.SiteSelectionActivity;
import com.solvoto.devel.model.account.AccountLoginResponseModel;
import com.solvoto.devel.model.site.SiteOverviewModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;

import java.util.Objects;

public final class LoginResponseObserver implements Observer {
    public final LoginAccountActivity activity;
    /**
     * Username typed for this attempt, kept so the one-site path can pass it on.
     */
    public final String username;

    public LoginResponseObserver(LoginAccountActivity loginAccountActivity, String str) {
        this.activity = loginAccountActivity;
        this.username = str;
    }

    @Override
    public final void onChanged(Object obj) {
        String sessionId;
        LoginAccountActivity loginAccountActivity = this.activity;
        String str = this.username;
        AccountLoginResponseModel accountLoginResponseModel = (AccountLoginResponseModel) obj;
        Objects.requireNonNull(loginAccountActivity);
        if (accountLoginResponseModel.getError() != null) {
            AppUtilsKt.showSnackbar(loginAccountActivity, accountLoginResponseModel.getError().getUserMessage());
        } else if (accountLoginResponseModel.getLibrary().getSites().size() == 1) {
            loginAccountActivity.proceedWithLogin(((SiteOverviewModel) accountLoginResponseModel.getLibrary().getSites().get(0)).getId(), accountLoginResponseModel.getSession().getSessionId(), str);
        } else {
            sessionId = accountLoginResponseModel.getSession().getSessionId();
            Intent intent = new Intent(loginAccountActivity, SiteSelectionActivity.class);
            intent.putExtra("account_session_id", sessionId);
            // Request code 4 distinguishes this result from profile registration's 3.
            loginAccountActivity.startActivityForResult(intent, 4);
            loginAccountActivity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
    }
}
