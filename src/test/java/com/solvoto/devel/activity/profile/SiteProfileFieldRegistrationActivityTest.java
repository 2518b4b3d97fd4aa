/*
 * Drives a full login under Robolectric against the stub server and checks that a user missing a
 * required profile field is sent to the field registration screen, must fill the field in, and has
 * it saved. loginToSiteOne works the login screen and answers its two activities started for
 * result by hand: first a site and session result, then the EULA screen. It returns the intent the
 * login screen starts next. The test first deletes user 11's values for fields 2705 and 2706 from
 * the stub store, then reads the store again through yearOfStudy to see what the form saved. The
 * stub server is a class rule, so one instance serves the whole class.
 */
package com.solvoto.devel.activity.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.startup.EULAActivity;
import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.SelectContactFieldDialog;
import app.holder.option.ButtonHolder;
import app.prefs.SharedPrefsHelper;
import app.selection.holder.SelectionViewHolder;
import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SiteProfileFieldRegistrationActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Scans the store's profileValues list in order and returns the first entry for the given user
     * whose fieldId is 2705, or null when there is none.
     */
    private static JsonObject yearOfStudy(int userId) {
        for (JsonElement e : stub.server.store.list("profileValues")) {
            JsonObject value = e.getAsJsonObject();
            if (value.get("userId").getAsInt() == userId && value.get("fieldId").getAsInt() == 2705) {
                return value;
            }
        }
        return null;
    }

    /** Logs in on the login screen as the app does, through the first-time EULA, and returns the screen it opens next. */
    private static Intent loginToSiteOne() {
        // Removing the accepted-EULA flag, and committing it synchronously, makes the login route
        // through EULAActivity, which the assertion below depends on.
        SharedPrefsHelper.sharedPreferences.edit().remove("PREFERENCE_KEY_ACCEPTED_EULA").commit();
        ActivityController<LoginAccountActivity> login = Robolectric.buildActivity(LoginAccountActivity.class).setup();
        login.get().binding.emailInput.setText("ana@example.com");
        login.get().binding.passwordInput.setText("secret");
        login.get().binding.submitButton.performClick();
        ShadowActivity shadow = shadowOf(login.get());
        // A one-element array lets the await lambdas store the captured intent, since locals used
        // in a lambda must be effectively final.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polls until the login screen has started its first activity for result, which happens
        // only after the asynchronous sign-in.
        StubServerRule.await(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        // A started-for-result intent is also recorded among plain started activities, so it is
        // drained here; otherwise the final wait would return this old intent.
        shadow.getNextStartedActivity();
        // Answers as the picked activity would, with site id 1 and the session id that the request
        // itself carried.
        shadow.receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().putExtra("site_id", 1)
                .putExtra("session_id", started[0].intent.getStringExtra("account_session_id")));

        StubServerRule.await(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        shadow.getNextStartedActivity();
        assertEquals(EULAActivity.class.getName(), started[0].intent.getComponent().getClassName());
        // Builds the EULA screen from the exact intent the login screen sent, so the EULA screen
        // gets the same extras.
        ActivityController<EULAActivity> eula = Robolectric.buildActivity(EULAActivity.class, started[0].intent).setup();
        // Waits until site 1's row is in the local SiteSummary table before get started is tapped.
        StubServerRule.await(() -> {
            try (Cursor cached = KnowledgeApp.retrieveDb.query("SELECT id FROM SiteSummary WHERE id = 1", null)) {
                return cached.getCount() == 1;
            }
        });
        eula.get().findViewById(R.id.get_started).performClick();
        // Returns the EULA screen's own result intent to the login screen as the OK answer to its
        // second request.
        shadow.receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(eula.get()).getResultIntent());
        eula.pause().stop().destroy();

        Intent[] next = new Intent[1];
        // With both results delivered, the login screen starts its next screen without asking for
        // a result, and that intent is returned.
        StubServerRule.await(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        login.pause().stop().destroy();
        return next[0];
    }

    @Test
    public void missingRequiredFieldIsAskedForAfterLoginAndSaved() {
        // Deletes user 11's stored values for fields 2705 and 2706, so both fields look unanswered
        // at login.
        stub.server.store.list("profileValues").remove(yearOfStudy(11));
        stub.server.store.list("profileValues").remove(stub.server.store.findOwn("profileValues", 11, "fieldId", 2706));
        Intent intent = loginToSiteOne();
        assertEquals(SiteProfileFieldRegistrationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("site_id", 0));

        ActivityController<SiteProfileFieldRegistrationActivity> controller =
                Robolectric.buildActivity(SiteProfileFieldRegistrationActivity.class, intent).setup();
        SiteProfileFieldRegistrationActivity activity = controller.get();
        // The form fragment is added asynchronously; idling the main looper afterwards runs its
        // pending posts and layout.
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        shadowOf(Looper.getMainLooper()).idle();
        SiteProfileFieldRegistrationActivity.FieldListFragment form =
                (SiteProfileFieldRegistrationActivity.FieldListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // Submitting with the field still empty must show a dialog that names the missing field,
        // and the screen must stay open after that dialog is dismissed.
        form.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog required = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) required.findViewById(android.R.id.message)).getText().toString().contains("Year of study"));
        required.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // The user taps the laid-out row of the missing field.
        RecyclerView fields = form.binding.recyclerView;
        // Waits until the labelled row is laid out before its view holder is taken.
        StubServerRule.await(() -> Views.row(fields, "Year of study") != null);
        ((ButtonHolder) fields.getChildViewHolder(Views.row(fields, "Year of study"))).linearFormBinding.inputField.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the row opens a selection dialog in the form's parent fragment manager; its list
        // is measured and laid out by hand so that position 1 has a view holder to click.
        SelectContactFieldDialog choices = (SelectContactFieldDialog) form.getParentFragmentManager().findFragmentByTag(SelectContactFieldDialog.TAG);
        choices.binding.recyclerView.measure(0, 0);
        choices.binding.recyclerView.layout(0, 0, 1000, 2000);
        ((SelectionViewHolder) choices.binding.recyclerView.findViewHolderForAdapterPosition(1)).selectButton.performClick();
        // subtitleText confirms the choice made at position 1.
        choices.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Submitting with the field filled finishes the activity with RESULT_OK once the save has
        // reached the stub server.
        form.binding.actionButton.performClick();
        StubServerRule.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The option picked at position 1 is stored as value 2712 for field 2705.
        assertEquals(2712, yearOfStudy(11).get("value").getAsInt());
        // the birthday left empty stays empty
        assertNull(stub.server.store.findOwn("profileValues", 11, "fieldId", 2706));
        controller.pause().stop().destroy();
    }
}
