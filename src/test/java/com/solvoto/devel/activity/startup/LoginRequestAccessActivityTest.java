/*
 * Drives the request-access login screen from start to finish against the stub server. It first
 * caches site 3's summary and registration config through the same observers the login flow uses,
 * and waits until both rows are in the local database. It then opens the screen with a site id and
 * an email extra, fills and submits the form, and checks the confirmation dialog and the request
 * the stub server recorded. Dismissing the dialog must finish the activity.
 */
package com.solvoto.devel.activity.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.sync.RegistrationConfigObserver;
import app.sync.SiteSummaryObserver;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginRequestAccessActivityTest {
    /**
     * The stub server is started once for the whole class. Every API call below lands on it,
     * whether the test makes it directly or the activity does, and its store is what the
     * assertions read back.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void requestForARequestOnlySiteIsSentAndConfirmed() throws Exception {
        // The site's summary and registration are cached as the login screen leaves them.
        SiteSummaryObserver.INSTANCE.onChanged(KnowledgeApp.apiService.getSiteSummary(3, null).execute().body());
        new RegistrationConfigObserver(3).onChanged(KnowledgeApp.apiService.getRegistrationInfo(3).execute().body());
        // both are stored before the screen reads them
        StubServerRule.await(() -> {
            // The join returns a row only when both the summary and the registration for site 3
            // are stored. So the await polls until both observers have finished writing, and the
            // screen never opens on a half-filled cache.
            try (android.database.Cursor cached = KnowledgeApp.retrieveDb.query("SELECT s.id FROM SiteSummary s, SiteRegistration r WHERE s.id = 3 AND r.siteId = 3", null)) {
                return cached.getCount() == 1;
            }
        });
        ActivityController<LoginRequestAccessActivity> controller = Robolectric.buildActivity(LoginRequestAccessActivity.class,
                new Intent().putExtra("site_id", 3).putExtra("email", "fay@example.com")).setup();
        LoginRequestAccessActivity activity = controller.get();
        LoginRequestAccessActivity.RequestAccessFragment form = (LoginRequestAccessActivity.RequestAccessFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The help text is filled asynchronously from the cached site data, so the test polls for
        // it rather than asserting right after setup.
        StubServerRule.await(() -> form.binding.helpText.getText().toString().equals("Welcome to Request Institute."));
        assertEquals("Tell us who you are and we will send you an invitation.", form.binding.title.getText().toString());

        form.binding.passwordInput.setText("Fay");
        // With only the first input filled the submit button stays disabled; it is enabled once
        // the second one has text too.
        assertFalse(form.binding.submitButton.isEnabled());
        form.binding.confirmInput.setText("Lund");
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.login_request_access_success),
                ((TextView) confirmation.findViewById(android.R.id.message)).getText().toString());
        // The two inputs are expected to reach the server joined by one space into fullName. The
        // email is not typed anywhere; it comes from the intent extra.
        JsonElement request = stub.server.store.list("registrationRequests").get(0);
        assertEquals("Fay Lund", request.getAsJsonObject().get("fullName").getAsString());
        assertEquals("fay@example.com", request.getAsJsonObject().get("email").getAsString());

        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click handling the dialog button queued, after which the
        // activity must be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
