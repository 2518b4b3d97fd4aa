/*
 * Tests the learner's assessment details screen: starting a free quiz, and paying for a paid
 * assessment through the PayPal web view before starting it. The class also holds helpers that
 * other test classes call: signIn, details, open and row. open builds the screen and waits for its
 * list adapter, and row lays the list out so a given row can be clicked. The PayPal test follows
 * the stub server's approve redirect with approve, hands the return URL to the web view's client,
 * and passes the resulting intent back to the details activity as RESULT_OK.
 */
package com.solvoto.devel.activity.assessment.viewer;

import android.app.Application;

import androidx.fragment.app.Fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssessmentDetailsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        // Clears the current session before each test so a session left over from an earlier test
        // can't leak into the next one.
        e.j.a.session.SessionManager.getInstance().setCurrentSession(null);
    }

    /** Signs in and waits until the stored session list (which KnowledgeApp observes) holds it too. */
    public static void signIn(String email, String password) throws Exception {
        SignIn.as(email, password, 1);
        e.j.a.session.SessionManager sessions = e.j.a.session.SessionManager.getInstance();
        // All three conditions must hold: the stored session list is non-null and non-empty, and a
        // current session is set.
        StubServerRule.await(() -> sessions.sessions != null && !sessions.sessions.isEmpty() && sessions.getCurrentSession() != null);
    }

    public static AssessmentDetailsActivity.AssessmentDetailsFragment details(AssessmentDetailsActivity activity) {
        // Returns the container fragment only when it is the details fragment, and null otherwise,
        // so waits can poll before it is attached.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(com.solvoto.free_retrieve_prod_0000.R.id.container);
        return fragment instanceof AssessmentDetailsActivity.AssessmentDetailsFragment
                ? (AssessmentDetailsActivity.AssessmentDetailsFragment) fragment : null;
    }

    public static ActivityController<AssessmentDetailsActivity> open(int assessmentId) {
        ActivityController<AssessmentDetailsActivity> controller = Robolectric.buildActivity(AssessmentDetailsActivity.class,
                AssessmentDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), 501, assessmentId)).setup();
        AssessmentDetailsActivity activity = controller.get();
        // Waits only for the adapter to exist; its rows may still be unbound, which is what row
        // waits for.
        StubServerRule.await(() -> details(activity) != null && details(activity).listAdapter != null);
        return controller;
    }

    /** Lays the details list out and returns the view of one row, waiting until it is bound. */
    public static android.view.View row(AssessmentDetailsActivity activity, int position) {
        android.view.View[] row = new android.view.View[1];
        StubServerRule.await(() -> {
            RecyclerView list = details(activity).binding.list;
            // Measuring at exactly 1000 by 4000 and laying out gives the RecyclerView a size, so
            // it binds holders for the positions that fit.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            // Returns null while the position is not yet bound, so the poll runs again and lays
            // the list out once more.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // The row's item view is stored in row[0], and the condition passes only once it is
            // non-null.
            return (row[0] = holder == null ? null : holder.itemView) != null;
        });
        return row[0];
    }

    @Test
    public void startOpensTheFirstQuestion() throws Exception {
        signIn("eve@example.com", "quiet1");
        ActivityController<AssessmentDetailsActivity> controller = open(2501);
        // the header and the information rows
        assertEquals("Cell Biology Quiz", controller.get().binding.titleView.getText().toString());
        assertTrue(details(controller.get()).listAdapter.getItemCount() >= 2);
        row(controller.get(), 0).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.action).performClick();
        Intent[] next = new Intent[1];
        // The started activity may only be recorded after the stub server answers, so the test
        // polls for it instead of reading it once.
        StubServerRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AssessmentAnswerQuestionControllerActivity.class.getName(), next[0].getComponent().getClassName());
        // Expects a stored progress record for user 15 and assessment 2501 in the IN_PROGRESS
        // state; if none matches, the failure message shows the whole stored progress list.
        assertEquals("IN_PROGRESS", stub.server.store.list("assessmentProgress").toString().contains("\"userId\":15,\"assessmentId\":2501,\"examState\":\"IN_PROGRESS\"") ? "IN_PROGRESS" : stub.server.store.list("assessmentProgress").toString());
        controller.pause().stop().destroy();
    }

    /** The PayPal page is a web renderer: its approve link is followed here and the return URL handed to the web view's client. */
    static String approve(String paypalUrl) throws Exception {
        // The approve URL is made by swapping the path segment in the checkout URL, and redirects
        // are turned off so the 302 and its Location header can be read.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(paypalUrl.replace("/paypal/checkout", "/paypal/approve")).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    @Test
    public void paidAssessmentIsPaidThroughPaypalThenStarted() throws Exception {
        signIn("eve@example.com", "quiet1");
        ActivityController<AssessmentDetailsActivity> controller = open(2503);
        AssessmentDetailsActivity activity = controller.get();
        row(activity, 0).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.paypal).performClick();
        Intent[] paypal = new Intent[1];
        // The PayPal intent is read from the activity's own shadow; receiveResult below matches
        // its result against that same intent.
        StubServerRule.await(() -> (paypal[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(com.solvoto.devel.activity.paypal.PaypalWebviewActivity.class.getName(), paypal[0].getComponent().getClassName());
        ActivityController<com.solvoto.devel.activity.paypal.PaypalWebviewActivity> web =
                Robolectric.buildActivity(com.solvoto.devel.activity.paypal.PaypalWebviewActivity.class, paypal[0]).setup();
        String returnUrl = approve(web.get().paypalUrl);
        // Calling onPageStarted with the return URL stands in for the browser reaching it, and the
        // activity's result intent is read right after.
        shadowOf(web.get().binding.webView).getWebViewClient().onPageStarted(web.get().binding.webView, returnUrl, null);
        Intent result = shadowOf(web.get()).getResultIntent();
        web.pause().stop().destroy();
        // Hands the web view's result intent back to the details activity as RESULT_OK, as if the
        // PayPal screen had just finished.
        shadowOf(activity).receiveResult(paypal[0], android.app.Activity.RESULT_OK, result);

        // the header now shows the paid price and starts the assessment with the approved payment
        android.widget.TextView paid = (android.widget.TextView) row(activity, 0).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.payment_status);
        // The row's payment status must now show the paid price of 25.
        assertTrue(paid.getText().toString().contains("25"));
        row(activity, 0).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.action).performClick();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AssessmentAnswerQuestionControllerActivity.class.getName(), next[0].getComponent().getClassName());
        // The paymentId extra arrives as a string and is parsed so the stored payment can be found
        // by its integer id; it must be marked captured once the assessment starts.
        com.google.gson.JsonObject payment = stub.server.store.find("payments", "id", Integer.parseInt(result.getStringExtra("paymentId")));
        assertTrue(payment.get("captured").getAsBoolean());
        controller.pause().stop().destroy();
    }
}
