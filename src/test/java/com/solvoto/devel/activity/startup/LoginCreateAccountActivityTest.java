/*
 * Tests the create-account screen in Robolectric against the stub server. `open` prepares each
 * run: it sets a device id, fetches site 1's summary synchronously and passes it to
 * SiteSummaryObserver. It then waits until the summary row is in the local database and builds the
 * activity with the site id and the email. One test fills the form, checks that the submit button
 * waits for a code, answers the survey by feeding a result back and follows through to the
 * completion message. The others check that a refused code creates no user and that a typed name
 * survives activity recreation.
 */
package com.solvoto.devel.activity.startup;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.solvoto.devel.singleton.KnowledgeApp;

import app.sync.SiteSummaryObserver;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginCreateAccountActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The site's summary is cached as the site entry screen leaves it; the device has an id. */
    private ActivityController<LoginCreateAccountActivity> open(String email) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // execute runs the call synchronously on the test thread, and body gives the parsed
        // summary from a successful response.
        SiteSummaryObserver.INSTANCE.onChanged(KnowledgeApp.apiService.getSiteSummary(1, null).execute().body());
        // The observer's write to the local database is awaited by polling for exactly one
        // SiteSummary row with id 1.
        StubServerRule.await(() -> {
            try (android.database.Cursor cached = KnowledgeApp.retrieveDb.query("SELECT id FROM SiteSummary WHERE id = 1", null)) {
                return cached.getCount() == 1;
            }
        });
        return Robolectric.buildActivity(LoginCreateAccountActivity.class,
                new Intent().putExtra("site_id", 1).putExtra("email", email)).setup();
    }

    /**
     * Linear scan of the server's users by exact email; null means no account was created for that
     * address, which the refusal test relies on.
     */
    private JsonObject user(String email) {
        for (JsonElement e : stub.server.store.list("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equals(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void accountWithAVoucherAndSurveyAnswersIsCreated() throws Exception {
        ActivityController<LoginCreateAccountActivity> controller = open("dana@example.com");
        LoginCreateAccountActivity activity = controller.get();
        LoginCreateAccountActivity.CreateAccountFragment form = (LoginCreateAccountActivity.CreateAccountFragment)
                activity.getSupportFragmentManager().findFragmentById(com.solvoto.free_retrieve_prod_0000.R.id.container);
        form.binding.input2.setText("Dana");
        form.binding.input3.setText("Reyes");
        form.binding.titleText.performClick();
        // With both names typed the submit button is still disabled, and it enables only once a
        // code is entered.
        assertFalse(form.binding.contactButton.isEnabled());
        form.binding.input4.setText("CHEM-2026");
        assertTrue(form.binding.contactButton.isEnabled());
        // The survey response has to be loaded in the view model before submitting; the wait polls
        // until it is non-null.
        StubServerRule.await(() -> form.viewModel.surveyResponse != null);
        form.binding.contactButton.performClick();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] survey = new ShadowActivity.IntentForResult[1];
        // The survey screen is started for a result asynchronously after the submit, so the wait
        // polls for it.
        StubServerRule.await(() -> (survey[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(SignupSurveyActivity.class.getName(), survey[0].intent.getComponent().getClassName());
        // The copy of the for-result intent in the plain started queue is drained so the later
        // wait sees only the next screen.
        shadow.getNextStartedActivity();
        // The survey answers come back as the string 2812 and are checked below to be stored on
        // the user unchanged.
        shadow.receiveResult(survey[0].intent, Activity.RESULT_OK, new Intent().putExtra("signup_survey_answers", "2812"));

        Intent[] next = new Intent[1];
        // Only after the survey result is the account created and the completion screen started.
        StubServerRule.await(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(LoginCompleteMessageActivity.class.getName(), next[0].getComponent().getClassName());
        JsonObject created = user("dana@example.com");
        assertEquals("Dana", created.get("firstName").getAsString());
        assertEquals("2812", created.get("surveyAnswers").getAsString());
        // The assigned book ids are checked as a substring of the array's JSON text.
        assertTrue(created.getAsJsonArray("assignedBookIds").toString().contains("502"));
        controller.pause().stop().destroy();

        // The completion screen is built from the exact intent the create screen started, so it
        // gets the same extras.
        ActivityController<LoginCompleteMessageActivity> complete = Robolectric.buildActivity(LoginCompleteMessageActivity.class, next[0]).setup();
        // Its fragment is attached asynchronously, and the idle after the wait lets its views be
        // laid out before they are read.
        StubServerRule.await(() -> complete.get().getSupportFragmentManager()
                .findFragmentById(com.solvoto.free_retrieve_prod_0000.R.id.container) != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View message = complete.get().findViewById(com.solvoto.free_retrieve_prod_0000.R.id.login_layout);
        assertEquals(complete.get().getString(com.solvoto.free_retrieve_prod_0000.R.string.login_complete_message),
                ((TextView) ((android.view.ViewGroup) message).getChildAt(0)).getText().toString());
        complete.pause().stop().destroy();
    }

    @Test
    public void aUsedUpVoucherIsRefusedAndNoAccountIsMade() throws Exception {
        ActivityController<LoginCreateAccountActivity> controller = open("eli@example.com");
        LoginCreateAccountActivity activity = controller.get();
        LoginCreateAccountActivity.CreateAccountFragment form = (LoginCreateAccountActivity.CreateAccountFragment)
                activity.getSupportFragmentManager().findFragmentById(com.solvoto.free_retrieve_prod_0000.R.id.container);
        form.binding.input2.setText("Eli");
        form.binding.input3.setText("Park");
        form.binding.titleText.performClick();
        form.binding.input4.setText("HIST-ONCE");
        // Submitting with the code HIST-ONCE is expected to be refused by the server.
        form.binding.contactButton.performClick();
        StubServerRule.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("That code is not valid.",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // After the refusal neither a next screen nor a user record may exist.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(user("eli@example.com"));
        controller.pause().stop().destroy();
    }

    @Test
    public void typedNamesStayWhenTheScreenIsRecreated() throws Exception {
        ActivityController<LoginCreateAccountActivity> controller = open("fay@example.com");
        ((LoginCreateAccountActivity.CreateAccountFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.solvoto.free_retrieve_prod_0000.R.id.container)).binding.input2.setText("Fay");
        // recreate destroys the activity and builds a new one from saved state, so the form
        // fragment is looked up again before its restored text is read.
        controller.recreate();
        LoginCreateAccountActivity.CreateAccountFragment form = (LoginCreateAccountActivity.CreateAccountFragment)
                controller.get().getSupportFragmentManager().findFragmentById(com.solvoto.free_retrieve_prod_0000.R.id.container);
        assertEquals("Fay", form.binding.input2.getText().toString());
        controller.pause().stop().destroy();
    }
}
