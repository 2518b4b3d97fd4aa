/*
 * Robolectric tests of what LauncherActivity does at start, driven by the manifest's launcher
 * intent against a stub server shared through a class rule. With no stored session it opens
 * LoginAccountActivity, and with a valid one it opens LibraryHomeActivity. With a session the
 * server no longer knows, it opens login with the account's email filled in. A blocking system
 * message placed in the server's data is shown in a dialog that back cannot dismiss and that
 * starts no other screen. Each test waits for the next started activity or dialog, because these
 * appear only after setup() returns.
 */
package com.solvoto.devel.activity.launcher;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.startup.LoginAccountActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Static and shared by every test, so data a test adds to its store must be removed again.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void startWithNoSessionOpensLogin() {
        // the app has read its stored sessions (none here) before it is launched
        StubServerRule.await(() -> SessionManager.getInstance().getCurrentSessionOrDefault() == null);
        Application app = RuntimeEnvironment.getApplication();
        // Uses the package manager's launch intent, so the test starts from the manifest's
        // launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        ShadowApplication shadowApp = shadowOf(app);
        Intent[] next = new Intent[1];
        // Polls until the launcher has asked for its next screen, which it does only after setup()
        // returns.
        StubServerRule.await(() -> (next[0] = shadowApp.getNextStartedActivity()) != null);
        assertEquals(LoginAccountActivity.class.getName(), next[0].getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void startWithStoredSessionOpensLibraryHome() throws Exception {
        // Stores a session that the server also knows, so the launcher sees a valid sign-in.
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        ShadowApplication shadowApp = shadowOf(app);
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowApp.getNextStartedActivity()) != null);
        assertEquals(LibraryHomeActivity.class.getName(), next[0].getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void blockingSystemMessageIsShownWithNoWayPast() {
        JsonObject message = new JsonObject();
        message.addProperty("text", "This version is no longer supported.");
        message.addProperty("blocksApp", true);
        message.addProperty("actionButtonText", "Update");
        message.addProperty("actionUrl", "https://example.com/update");
        // The server returns this object as "systemMessage", and "blocksApp" true makes it a
        // blocking message.
        stub.server.store.data.add("systemMessage", message);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, launch).setup();
            // The dialog appears only after the launcher has fetched the message, so the test
            // waits for it.
            StubServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("This version is no longer supported.",
                    ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // The positive button is not shown, so there is no way to continue into the app.
            assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
            // After a back press the dialog is still showing, so it cannot be cancelled.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            // No intent was started, so neither the next screen nor the action URL was opened.
            assertNull(shadowOf(app).getNextStartedActivity());
            // Its action closes the app; the action URL of a blocking message is not opened.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Finishing may be posted and happen later, so the test waits for it instead of
            // asserting at once.
            StubServerRule.await(() -> controller.get().isFinishing());
            assertNull(shadowOf(app).getNextStartedActivity());
            controller.pause().stop().destroy();
        } finally {
            // In finally, so later tests on the shared server never receive the blocking message,
            // even when an assertion fails.
            stub.server.store.data.remove("systemMessage");
        }
    }

    @Test
    public void invalidSessionSendsUserToLoginWithEmailPrefilled() throws Exception {
        // Removing the session from the server's store leaves the app holding an id the server
        // rejects.
        String sessionId = SignIn.as("bob@example.com", "hunter2", 1).getSessionId();
        stub.server.store.sessions.remove(sessionId);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        ShadowApplication shadowApp = shadowOf(app);
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowApp.getNextStartedActivity()) != null);
        assertEquals(LoginAccountActivity.class.getName(), next[0].getComponent().getClassName());
        // Built from the exact intent the launcher started, so the filled-in field checks what the
        // launcher handed to login.
        ActivityController<LoginAccountActivity> login = Robolectric.buildActivity(LoginAccountActivity.class, next[0]).setup();
        assertEquals("bob@example.com", login.get().binding.emailInput.getText().toString());
        login.pause().stop().destroy();
        // The login screen is torn down before the launcher that opened it.
        controller.pause().stop().destroy();
    }
}
