/*
 * Checks the end-user agreement screen in Robolectric with the stub server rule in place. One test
 * clicks get started and checks that the acceptance flag is written to shared preferences and that
 * the screen finishes with RESULT_OK. It also checks that the incoming site_id and session_id
 * extras come back under extra_site_id and extra_session_id. The other test clicks the privacy
 * link twice: first with nothing able to view the link, expecting a snackbar, then after
 * registering a browser activity, expecting an ACTION_VIEW intent for the policy URL.
 */
package com.solvoto.devel.activity.startup;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.prefs.SharedPrefsHelper;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EULAActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void gettingStartedIsRememberedAndReturnsTheSiteAndSession() {
        // The flag is removed first, so the assertion below can only pass if the click writes it;
        // commit writes synchronously before the activity is built.
        SharedPrefsHelper.sharedPreferences.edit().remove("PREFERENCE_KEY_ACCEPTED_EULA").commit();
        ActivityController<EULAActivity> controller = Robolectric.buildActivity(EULAActivity.class,
                new Intent().putExtra("site_id", 3).putExtra("session_id", "account-session")).setup();
        EULAActivity activity = controller.get();
        activity.findViewById(R.id.get_started).performClick();
        assertTrue(SharedPrefsHelper.sharedPreferences.getBoolean("PREFERENCE_KEY_ACCEPTED_EULA", false));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The site id arrives under site_id and is returned under extra_site_id; the default 0
        // would show up if the key were missing.
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("extra_site_id", 0));
        assertEquals("account-session", shadowOf(activity).getResultIntent().getStringExtra("extra_session_id"));
        controller.pause().stop().destroy();
    }

    @Test
    public void privacyLinkOpensInABrowserOrSaysNoneCan() {
        // No intent extras are given here, since only the privacy link is exercised.
        ActivityController<EULAActivity> controller = Robolectric.buildActivity(EULAActivity.class).setup();
        EULAActivity activity = controller.get();
        activity.findViewById(R.id.privacy_policy).performClick();
        // Idling lets the snackbar be added to the view tree before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.error_intent_action_view_not_found), snackbar.getText().toString());

        // The expected intent is built from the same string resource the screen uses, so only the
        // action and data are compared.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.login_privacy_policy_url)));
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("http");
        // Implicit intents started through startActivity match only filters that declare
        // CATEGORY_DEFAULT, so without it the browser would not resolve.
        links.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity and its filter are registered on the shadow package manager, which is what
        // the second click resolves against.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, links);
        activity.findViewById(R.id.privacy_policy).performClick();
        // The same click that showed the snackbar now records a started ACTION_VIEW intent
        // instead.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(view.getData(), opened.getData());
        controller.pause().stop().destroy();
    }
}
