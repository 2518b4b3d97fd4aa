/*
 * Drives the login screen in Robolectric against the stub server and checks the outcome of each
 * flow. Outcomes are read from ShadowActivity's started-intent queues, from the latest dialog, or
 * from the snackbar. The flows are login with a site choice, sign-up that ends in an access
 * request, input errors and a wrong password, forgot-password validation and sending, a
 * confirmation for an unsubscribed address, and sign-up refused on a private site. Child screens
 * are never run; their results are fed back with receiveResult. `sendReset` and `dialogMessage`
 * share the forgot-password steps. The private-site test puts the site record it changes back in a
 * finally block.
 */
package com.solvoto.devel.activity.startup;

import android.app.Activity;
import android.content.Intent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.ForgotPasswordDialogFragment;
import app.prefs.SharedPrefsHelper;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginAccountActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void chosenSiteLogsInAndOpensTheLibrary() {
        SharedPrefsHelper.sharedPreferences.edit().putBoolean("PREFERENCE_KEY_ACCEPTED_EULA", true).commit();
        ActivityController<LoginAccountActivity> controller = Robolectric.buildActivity(LoginAccountActivity.class).setup();
        LoginAccountActivity activity = controller.get();
        activity.binding.emailInput.setText("ana@example.com");
        activity.binding.passwordInput.setText("secret");
        activity.binding.submitButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // A one-element array lets the wait lambda store the intent it polled, since a lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] selection = new ShadowActivity.IntentForResult[1];
        // Login finishes asynchronously, so the wait polls the for-result queue until the site
        // selection intent appears.
        StubServerRule.await(() -> (selection[0] = shadow.getNextStartedActivityForResult()) != null);
        // an account with two sites is asked which one to open
        assertEquals(SiteSelectionActivity.class.getName(), selection[0].intent.getComponent().getClassName());
        // Robolectric records an intent started for a result in the plain started queue as well,
        // so that copy is drained before the later wait looks for the next screen.
        shadow.getNextStartedActivity();
        // The result hands back site 3 together with the account session id the selection intent
        // carried, as the selection screen itself would.
        shadow.receiveResult(selection[0].intent, Activity.RESULT_OK, new Intent().putExtra("site_id", 3)
                .putExtra("session_id", selection[0].intent.getStringExtra("account_session_id")));
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals("com.solvoto.devel.activity.library.LibraryHomeActivity", next[0].getComponent().getClassName());
        // The current session now belongs to user 31.
        assertEquals(31, SessionManager.getInstance().getCurrentSessionOrDefault().getUserId());
        controller.pause().stop().destroy();
    }

    @Test
    public void signUpOnARequestOnlySiteOpensTheAccessRequest() {
        ActivityController<LoginAccountActivity> controller = Robolectric.buildActivity(LoginAccountActivity.class).setup();
        LoginAccountActivity activity = controller.get();
        activity.binding.emailInput.setText("new@example.com");
        // The footer click starts site entry for a result rather than signing up directly.
        activity.binding.footerView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult entry = shadow.getNextStartedActivityForResult();
        assertEquals(SiteEntryActivity.class.getName(), entry.intent.getComponent().getClassName());
        shadow.getNextStartedActivity();
        // Pausing before the result and resuming after it follows Android's order, in which
        // onActivityResult arrives before onResume.
        controller.pause();
        shadow.receiveResult(entry.intent, Activity.RESULT_OK, new Intent().putExtra("site_id", 3));
        controller.resume();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(LoginRequestAccessActivity.class.getName(), next[0].getComponent().getClassName());
        // The chosen site id and the email typed earlier are both passed on to the access request
        // screen.
        assertEquals(3, next[0].getIntExtra("site_id", 0));
        assertEquals("new@example.com", next[0].getStringExtra("email"));
        controller.pause().stop().destroy();
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreReported() {
        ActivityController<LoginAccountActivity> controller = Robolectric.buildActivity(LoginAccountActivity.class).setup();
        LoginAccountActivity activity = controller.get();
        // With both fields empty only the email error is checked; the password error is checked
        // once an email has been typed.
        activity.binding.submitButton.performClick();
        assertEquals(activity.getString(com.solvoto.free_retrieve_prod_0000.R.string.sign_up_email_error),
                String.valueOf(activity.binding.emailInput.getError()));
        activity.binding.emailInput.setText("ana@example.com");
        activity.binding.submitButton.performClick();
        assertEquals(activity.getString(com.solvoto.free_retrieve_prod_0000.R.string.sign_up_password_error),
                String.valueOf(activity.binding.passwordInput.getError()));
        activity.binding.passwordInput.setText("wrong");
        activity.binding.submitButton.performClick();
        // The wrong password is rejected by the server asynchronously, so the wait polls until a
        // snackbar exists.
        StubServerRule.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("The email or password is not correct.",
                ((android.widget.TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // None of the three failed submits may start the site selection screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        controller.pause().stop().destroy();
    }

    /** Types the address into the forgot-password dialog and sends it. */
    private static void sendReset(LoginAccountActivity activity, String email) {
        activity.findViewById(com.solvoto.free_retrieve_prod_0000.R.id.forgot_password).performClick();
        android.os.Looper looper = android.os.Looper.getMainLooper();
        shadowOf(looper).idle();
        ForgotPasswordDialogFragment dialog = (ForgotPasswordDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(ForgotPasswordDialogFragment.TAG);
        dialog.binding.toolbarBinding.inputField.setText(email);
        dialog.binding.subtitleView.performClick();
        shadowOf(looper).idle();
    }

    /**
     * Reads the message view of the most recent dialog. It throws if no dialog has been shown or
     * the dialog has no message view, so callers check both before calling.
     */
    private static String dialogMessage() {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void forgottenPasswordSendsAResetLinkForTheChosenSite() {
        // The starting site is passed in the siteId extra.
        ActivityController<LoginAccountActivity> controller = Robolectric.buildActivity(LoginAccountActivity.class,
                new Intent().putExtra("siteId", 1)).setup();
        LoginAccountActivity activity = controller.get();
        // A malformed address is caught in the dialog itself and shown as an input error.
        sendReset(activity, "not-an-address");
        ForgotPasswordDialogFragment dialog = (ForgotPasswordDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(ForgotPasswordDialogFragment.TAG);
        assertEquals(activity.getString(com.solvoto.free_retrieve_prod_0000.R.string.forgot_password_email_error),
                String.valueOf(dialog.binding.toolbarBinding.inputField.getError()));
        // Dismissing the dialog lets the next `sendReset` open and find a new one by tag.
        dialog.dismiss();

        sendReset(activity, "nobody@example.com");
        // The server's reply is asynchronous, so the wait polls until a dialog is showing with a
        // message view.
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals("No account uses that email address.", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // The site was cleared by the error dialog; the login screen is opened for it again.
        activity.siteId = 1;
        sendReset(activity, "bob@example.com");
        StubServerRule.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && activity.getString(com.solvoto.free_retrieve_prod_0000.R.string.forgot_password_reset_success).equals(dialogMessage()));
        // The whole emails list is turned into a string, so both checks are substring matches
        // against any sent email.
        String emails = stub.server.store.list("emails").toString();
        assertTrue(emails.contains("bob@example.com") && emails.contains("reset-password?token="));
        controller.pause().stop().destroy();
    }

    @Test
    public void unsubscribedAddressIsAskedBeforeTheLinkIsSent() {
        // The store's user record is changed in place, so the next server request sees the flag,
        // and the same object is read again at the end.
        com.google.gson.JsonObject bob = stub.server.store.find("users", "email", "bob@example.com");
        bob.addProperty("emailsUnsubscribed", true);
        ActivityController<LoginAccountActivity> controller = Robolectric.buildActivity(LoginAccountActivity.class,
                new Intent().putExtra("siteId", 1)).setup();
        LoginAccountActivity activity = controller.get();
        sendReset(activity, "bob@example.com");
        String ask = activity.getString(com.solvoto.free_retrieve_prod_0000.R.string.forgot_password_unsubscribed_emails);
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null && ask.equals(dialogMessage()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog lets the request go ahead, and the wait polls until the success
        // message replaces the question.
        StubServerRule.await(() -> activity.getString(com.solvoto.free_retrieve_prod_0000.R.string.forgot_password_reset_success).equals(dialogMessage()));
        // Confirming clears the unsubscribed flag on the same record the test changed.
        assertEquals(false, bob.get("emailsUnsubscribed").getAsBoolean());
        assertTrue(stub.server.store.list("emails").toString().contains("reset-password?token="));
        controller.pause().stop().destroy();
    }

    @Test
    public void signUpOnAPrivateSiteExplainsWhyNot() {
        com.google.gson.JsonObject site = stub.server.store.find("sites", "id", 1);
        // Registration mode 3 is the value under which this test expects the private-site message.
        site.addProperty("registrationMode", 3);
        // The finally block puts mode 1 back even when an assertion fails, because the class
        // rule's store is shared with the other tests in this class.
        try {
            ActivityController<LoginAccountActivity> controller = Robolectric.buildActivity(LoginAccountActivity.class).setup();
            LoginAccountActivity activity = controller.get();
            activity.binding.footerView.performClick();
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.IntentForResult entry = shadow.getNextStartedActivityForResult();
            shadow.getNextStartedActivity();
            controller.pause();
            shadow.receiveResult(entry.intent, Activity.RESULT_OK, new Intent().putExtra("site_id", 1));
            controller.resume();
            String reason = activity.getString(com.solvoto.free_retrieve_prod_0000.R.string.login_signup_registration_private);
            StubServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null && reason.equals(dialogMessage()));
            // After the refusal no further screen is started.
            assertEquals(null, shadow.getNextStartedActivity());
            // After the refusal, siteId goes back to DEFAULT_SITE.
            assertEquals(LoginAccountActivity.DEFAULT_SITE, activity.siteId);
            controller.pause().stop().destroy();
        } finally {
            site.addProperty("registrationMode", 1);
        }
    }
}
