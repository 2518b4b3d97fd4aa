/*
 * Follows a paid retake of assessment 2503 through every screen in one test. It goes from the
 * submitted screen to the full result and presses retake. It confirms the payment dialog and opens
 * the payment web activity. Approving at the payment server yields a return address, and feeding
 * that address to the web view client produces a result, which goes back to the result screen.
 * That screen opens the details with the payment id. The store is checked twice: the attempt is
 * reset to NONE when the payment page opens, and after starting, the progress row holds the
 * payment id and that payment is marked captured.
 */
package com.solvoto.devel.activity.assessment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.delegates.AssessmentSummaryBinder;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentSubmittedActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Retaking a charged assessment (2503, which Bob passed) asks for payment through PayPal first. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentCompleteActivityPaidRetakeTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void paidRetakeIsPaidThroughPaypalThenReturnsToTheDetails() throws Exception {
        // No @Before here, so the session is cleared inline.
        SessionManager.getInstance().setCurrentSession(null);
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        // The submitted screen is opened directly from an intent for book 501 and assessment 2503.
        ActivityController<AssessmentSubmittedActivity> submitted = Robolectric.buildActivity(AssessmentSubmittedActivity.class,
                AssessmentSubmittedActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2503)).setup();
        // A non-empty description shows the result has loaded, so the action button is ready to
        // act.
        StubServerRule.await(() -> shown(submitted.get(), AssessmentSubmittedActivity.AssessmentSubmittedFragment.class) != null
                && shown(submitted.get(), AssessmentSubmittedActivity.AssessmentSubmittedFragment.class).binding.descriptionText.getText().length() > 0);
        shown(submitted.get(), AssessmentSubmittedActivity.AssessmentSubmittedFragment.class).binding.actionButton.performClick();
        // Read once, without polling, because the click starts the full-result screen at once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        submitted.pause().stop().destroy();
        ActivityController<AssessmentCompleteActivity> controller = Robolectric.buildActivity(AssessmentCompleteActivity.class, intent).setup();
        AssessmentCompleteActivity activity = controller.get();
        // The result list loads asynchronously, so the wait lasts until the adapter has items.
        StubServerRule.await(() -> shown(activity, AssessmentCompleteActivity.AssessmentCompleteFragment.class) != null
                && shown(activity, AssessmentCompleteActivity.AssessmentCompleteFragment.class).adapter != null
                && shown(activity, AssessmentCompleteActivity.AssessmentCompleteFragment.class).adapter.getItemCount() > 0);
        // The summary holder's retake view starts the retake.
        AssessmentAnswerQuestionControllerActivityTest.holder(shown(activity, AssessmentCompleteActivity.AssessmentCompleteFragment.class).binding.recyclerView,
                AssessmentSummaryBinder.AssessmentSummaryViewHolder.class).itemView.findViewById(R.id.assessment_retake).performClick();

        // the retake asks to confirm the payment; confirming resets the attempt and opens PayPal
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the payment.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] paypal = new Intent[1];
        // The payment activity is started from this activity, so its intent comes off this
        // activity's shadow, and the same intent is used below to return the result.
        StubServerRule.await(() -> (paypal[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PaypalWebviewActivity.class.getName(), paypal[0].getComponent().getClassName());
        // findOwn looks up the progress row of user 12 on 2503, which the retake has reset to
        // NONE.
        JsonObject progress = stub.server.store.findOwn("assessmentProgress", 12, "assessmentId", 2503);
        assertEquals("NONE", progress.get("examState").getAsString());

        ActivityController<PaypalWebviewActivity> web = Robolectric.buildActivity(PaypalWebviewActivity.class, paypal[0]).setup();
        // approving on the stand-in PayPal page redirects to the return address
        java.net.HttpURLConnection approval = (java.net.HttpURLConnection) new java.net.URL(web.get().paypalUrl.replace("/paypal/checkout", "/paypal/approve")).openConnection();
        // Redirects aren't followed, so the 302 and its Location header can be read directly.
        approval.setInstanceFollowRedirects(false);
        assertEquals(302, approval.getResponseCode());
        String returnUrl = approval.getHeaderField("Location");
        // Calling onPageStarted with the return address acts as if the web view had navigated
        // there, which lets the activity set its result.
        shadowOf(web.get().binding.webView).getWebViewClient().onPageStarted(web.get().binding.webView, returnUrl, null);
        Intent result = shadowOf(web.get()).getResultIntent();
        web.pause().stop().destroy();
        // The result is delivered to the result screen as RESULT_OK, paired with the request
        // intent it started.
        shadowOf(activity).receiveResult(paypal[0], Activity.RESULT_OK, result);

        // the approved payment takes the learner back to the details, which start with it
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AssessmentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2503, details.getIntExtra("assessment_id", 0));
        // The payment id carried in the result is passed on to the details.
        assertEquals(result.getStringExtra("paymentId"), details.getStringExtra("payment_id"));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        // the details offer Start, not PayPal again, and starting uses the payment just approved
        ActivityController<AssessmentDetailsActivity> paid = Robolectric.buildActivity(AssessmentDetailsActivity.class, details).setup();
        StubServerRule.await(() -> AssessmentDetailsActivityTest.details(paid.get()) != null
                && AssessmentDetailsActivityTest.details(paid.get()).listAdapter != null);
        View header = AssessmentDetailsActivityTest.row(paid.get(), 0);
        // No payment view in the header means the details take the approved payment instead of
        // asking again.
        assertNull(header.findViewById(R.id.paypal));
        assertEquals("Start", ((ColoredButtonView) header.findViewById(R.id.action)).buttonText.getText().toString());
        header.findViewById(R.id.action).performClick();
        Intent[] question = new Intent[1];
        // Starting may wait on the server, so the next intent is polled.
        StubServerRule.await(() -> (question[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AssessmentAnswerQuestionControllerActivity.class.getName(), question[0].getComponent().getClassName());
        JsonObject started = stub.server.store.findOwn("assessmentProgress", 12, "assessmentId", 2503);
        // Starting the attempt writes the payment id into the progress row.
        assertEquals(result.getStringExtra("paymentId"), started.get("paymentId").getAsString());
        // The payment with that id is found in the store's payments list and must be captured.
        assertTrue(stub.server.store.find("payments", "id", started.get("paymentId").getAsInt()).get("captured").getAsBoolean());
        paid.pause().stop().destroy();
    }
}
