/*
 * Resumes a deep link once the site summary is known. It stores the site id on the activity, reads
 * the saved session list from shared preferences as JSON and takes the user id of the session that
 * belongs to that site. With a positive user id, it looks up that site-and-user session and passes
 * it to the activity's deep-link handling; without one, it opens login. A null summary launches
 * the login screen directly and finishes the activity.
 */
package app.deeplink.handlers;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;
import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.model.session.UserSessionModel;
import com.solvoto.devel.model.site.SiteSummaryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.prefs.SharedPrefsHelper;
import app.prefs.UserSessionListType;
import e.j.a.session.SessionManager;
import app.storage.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Observes the completion of the request to retrieve the site.
 */
public final class SiteSummaryObserver implements Observer {
    public final DeepLinkingActivity activity;

    /**
     * Creates a new SiteSummaryObserver instance.
     *
     * @param activity the host activity
     */
    public SiteSummaryObserver(DeepLinkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SiteSummaryModel siteSummaryModel = (SiteSummaryModel) value;
        timber.log.Timber.d("onSiteSummary", new Object[0]);
        if (siteSummaryModel != null) {
            // Stored before the loop because each session's site id is compared against this
            // field.
            activity.siteId = siteSummaryModel.getId();
            SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;
            List sessionList = null;
            if (preferences != null) {
                // A missing key yields null JSON, which Gson turns into a null list, so the loop
                // is skipped.
                String json = preferences.getString("PREFERENCES_KEY_SESSION_LIST", null);
                // The Type object gives Gson the generic list type so that elements come back as
                // UserSessionModel instances.
                Type type = new UserSessionListType().getType();
                sessionList = (ArrayList) JsonAdapter.getInstance().gson.fromJson(json, type);
            }
            // Pick the stored user of the session that belongs to this site
            if (sessionList != null) {
                // The loop has no break, so when several stored sessions share this site, the last
                // one in list order sets the user id; if none match, activity.userId keeps its
                // earlier value.
                for (UserSessionModel session : (List<UserSessionModel>) sessionList) {
                    if (session.getSiteId() == activity.siteId) {
                        activity.userId = session.getUserId();
                    }
                }
            }
            int userId = activity.userId;
            // Only a positive id counts as a user, so a value of 0 leads to login.
            if (userId > 0) {
                int siteId = activity.siteId;
                timber.log.Timber.d("loadUserSession", new Object[0]);
                activity.handleDeepLinks(SessionManager.getInstance().findSession(siteId, userId));
            } else {
                activity.openLoginAccount();
            }
        } else {
            // Without a site summary no session can be matched, so login is launched and the
            // deep-link activity is closed.
            LoginAccountActivity.launch(activity, 0);
            activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
            activity.finish();
        }
    }
}
