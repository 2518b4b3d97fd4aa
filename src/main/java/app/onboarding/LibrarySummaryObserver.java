/*
 * Reacts to the user's library summary, choosing between finishing site profile registration and
 * loading site features. If registration is incomplete and the summary carries site data, it opens
 * SiteProfileFieldRegistrationActivity for that site and stops. Otherwise it reads the current or
 * default session and, if there is one, observes that site's features through
 * LibraryRedirectObserver.
 */
package app.onboarding;

import android.content.Intent;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity;
import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.library.LibrarySummaryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import e.j.a.session.SessionManager;
import app.viewmodel.AccountViewModel;

import java.util.Objects;

public final class LibrarySummaryObserver implements Observer {
    public final LoginAccountActivity activity;

    public LibrarySummaryObserver(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UserSession userSession;
        LoginAccountActivity loginAccountActivity = this.activity;
        LibrarySummaryModel librarySummaryModel = (LibrarySummaryModel) obj;
        int i = LoginAccountActivity.DEFAULT_SITE;
        Objects.requireNonNull(loginAccountActivity);
        // All three checks must hold before getId is read; a summary marked incomplete but lacking
        // site or site data falls through to the features path.
        if (librarySummaryModel.isRegistrationIncomplete() && librarySummaryModel.getSite() != null && librarySummaryModel.getSite().getData() != null) {
            int id = librarySummaryModel.getSite().getData().getId();
            Intent intent = new Intent(loginAccountActivity, SiteProfileFieldRegistrationActivity.class);
            intent.putExtra("site_id", id);
            // Request code 3 tells this result apart from the site selection screen, which
            // LoginResponseObserver starts with 4.
            loginAccountActivity.startActivityForResult(intent, 3);
            loginAccountActivity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
            return;
        }
        AccountViewModel accountViewModel = loginAccountActivity.viewModel;
        Objects.requireNonNull(accountViewModel);
        userSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session at all, nothing further happens and the screen stays where it is.
        if (userSession != null) {
            accountViewModel.userRepo.getSiteFeatures(userSession.getSiteId(), true).observe(loginAccountActivity, new LibraryRedirectObserver(loginAccountActivity));
        }
    }
}
