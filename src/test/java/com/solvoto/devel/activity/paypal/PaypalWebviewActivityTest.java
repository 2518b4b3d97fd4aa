/*
 * Checks that cancelling on the payment web page closes the payment screen with a cancelled result
 * and leaves the server's payment unapproved. The test first creates a payment authorization
 * through the app's API service against the stub server. It then opens the activity on the
 * returned URL and feeds the web view client the cancel address as a page start. signIn is
 * borrowed from the chat controller test.
 */
package com.solvoto.devel.activity.paypal;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.solvoto.devel.model.integration.PaypalAuthorizationModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaypalWebviewActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void cancelledPaymentClosesWithoutAPaymentAndStaysUnpaid() throws Exception {
        signIn("ana@example.com", "secret");
        // execute() makes the call synchronously. The second URL is the cancel address that the
        // page start below repeats.
        PaypalAuthorizationModel authorization = KnowledgeApp.apiService.createPaypalAuthorization(null, 2005,
                "https://library.app.example/title?titleId=501&communityId=2005&communityType=support",
                "https://library.app.example/title/?titleId=501").execute().body();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<PaypalWebviewActivity> controller = Robolectric.buildActivity(PaypalWebviewActivity.class,
                PaypalWebviewActivity.createIntent(app, 501, authorization.getPaypalUrl())).setup();
        PaypalWebviewActivity activity = controller.get();
        // The activity must first load the authorization's own URL in its web view.
        assertEquals(authorization.getPaypalUrl(), shadowOf(activity.binding.webView).getLastLoadedUrl());
        // The web page's Cancel link leads to the cancel URL, which carries no paymentId.
        shadowOf(activity.binding.webView).getWebViewClient().onPageStarted(activity.binding.webView, "https://library.app.example/title/?titleId=501", null);
        // Reaching the cancel address alone must finish the activity, with RESULT_CANCELED as its
        // result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The stub's payment record, found by the authorization id, must still be unapproved.
        JsonObject payment = stub.server.store.find("payments", "id", authorization.getPaymentAuthorizationId());
        assertFalse(payment.get("approved").getAsBoolean());
        controller.pause().stop().destroy();
    }
}
