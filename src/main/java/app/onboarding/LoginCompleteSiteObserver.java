/*
 * When the site summary arrives, stores it on the login-complete view model and then shows
 * LoginCompleteFragment for the activity's site id in the container. The summary is set before the
 * fragment is created, so it is already on the view model when the fragment attaches.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.startup.LoginCompleteMessageActivity;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.free_retrieve_prod_0000.R;

public final class LoginCompleteSiteObserver implements Observer {
    public final LoginCompleteMessageActivity activity;

    public LoginCompleteSiteObserver(LoginCompleteMessageActivity loginCompleteMessageActivity) {
        this.activity = loginCompleteMessageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginCompleteMessageActivity loginCompleteMessageActivity = this.activity;
        SiteSummary siteSummary = (SiteSummary) obj;
        loginCompleteMessageActivity.viewModel.site = siteSummary;
        int i = loginCompleteMessageActivity.siteId;
        LoginCompleteMessageActivity.LoginCompleteFragment loginCompleteFragment = new LoginCompleteMessageActivity.LoginCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("site_id", i);
        loginCompleteFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = loginCompleteMessageActivity.getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // Replace rather than add, so each new summary swaps in a fresh fragment instead of
        // stacking one; nothing goes on the back stack.
        backStackRecord.replace(R.id.container, loginCompleteFragment);
        // commit is applied asynchronously and throws if called after the activity has saved its
        // state.
        backStackRecord.commit();
    }
}
