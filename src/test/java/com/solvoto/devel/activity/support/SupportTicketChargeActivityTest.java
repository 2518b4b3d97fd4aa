/*
 * Follows a paid ticket from start to capture. First a free ticket is posted straight to the API,
 * which uses up the user's free one. The charge screen then starts the PayPal web view; approval
 * is simulated by fetching the stub's approve link and passing its redirect target to the web
 * view's client. The web view's OK result is fed back to the charge screen, which opens ticket
 * creation, and the created topic must carry the payment id. Last, the book's author signs in and
 * confirms the charge from the ticket's settings. The payment object is the store's live record,
 * so it shows approved but not captured after approval, and captured only after the author
 * confirms.
 */
package com.solvoto.devel.activity.support;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.app.AlertDialog;
import app.community.support.SupportSettingsFragment;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.shadows.ShadowDialog;
import java.net.HttpURLConnection;
import java.net.URL;

import app.databinding.ButtonBinding;
import app.ui.delegates.SupportTicketChargePaypalAdapter;
import testing.SignIn;
import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.support.SupportCreateTicketActivityTest.bookLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportTicketChargeActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Yields null until the charge fragment is resumed; callers poll it.
     */
    static SupportTicketChargeActivity.TicketChargeFragment charge(SupportTicketChargeActivity activity) {
        return Views.resumed(activity, SupportTicketChargeActivity.TicketChargeFragment.class);
    }

    /** The PayPal page is a web renderer: its approve link is followed here and the return URL handed to the web view's client. */
    static String approve(String paypalUrl) throws Exception {
        // Turns the checkout link into the approve link by swapping the path; for example
        // ".../paypal/checkout?x" becomes ".../paypal/approve?x". Redirects are switched off so
        // the 302's Location header can be read as the return URL instead of being followed.
        HttpURLConnection connection = (HttpURLConnection) new URL(paypalUrl.replace("/paypal/checkout", "/paypal/approve")).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    @Test
    public void paidTicketIsPaidThroughPaypalWrittenAndCapturedByTheDesk() throws Exception {
        // Bob has used his one free ticket already.
        String bobSession = SignIn.sessionOf("bob@example.com", "hunter2");
        // The free ticket is sent outside the app with a Basic header holding the session. The
        // path is appended straight to the api.base.url property, so that property has to end with
        // a slash.
        Request free = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2005/topics/add-with-message")
                .header("Authorization", "Basic " + bobSession)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("text", "Where is chapter 3?").build()).build();
        // try-with-resources closes the response body once success has been asserted.
        try (Response response = new OkHttpClient().newCall(free).execute()) {
            assertTrue(response.isSuccessful());
        }
        // The app's own sign-in happens only after the direct request, so the app's state starts
        // from the already used free ticket.
        signIn("bob@example.com", "hunter2");
        bookLoaded(501, 12);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SupportTicketChargeActivity.class).putExtra("book_id", 501).putExtra("community_id", 2005);
        // The intent is built by hand with only book_id and community_id as extras.
        ActivityController<SupportTicketChargeActivity> controller = Robolectric.buildActivity(SupportTicketChargeActivity.class, intent).setup();
        SupportTicketChargeActivity.TicketChargeFragment[] fragment = new SupportTicketChargeActivity.TicketChargeFragment[1];
        // The form is not read until the charge adapter exists, because the row count below
        // depends on it.
        StubServerRule.await(() -> (fragment[0] = charge(controller.get())) != null && fragment[0].chargeAdapter != null);
        RecyclerView list = fragment[0].binding.recyclerView;
        // The RecyclerView is given an exact 1080 by 1920 size and laid out so that its rows get
        // bound. Without this, findViewHolderForAdapterPosition yields null. If the list were
        // taller than that size, the last row could stay unbound and the instanceof check would
        // fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(fragment[0].chargeAdapter.getItemCount() - 1);
        assertTrue(row instanceof SupportTicketChargePaypalAdapter.SupportTicketChargePaypalViewHolder);
        ((SupportTicketChargePaypalAdapter.SupportTicketChargePaypalViewHolder) row).binding.button.performClick();

        Intent[] paypal = new Intent[1];
        // The PayPal screen starts asynchronously after the click, so the test waits for the
        // started intent.
        StubServerRule.await(() -> (paypal[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(PaypalWebviewActivity.class.getName(), paypal[0].getComponent().getClassName());
        // The web view screen is built from the captured intent so that it receives the same
        // extras the charge screen sent.
        ActivityController<PaypalWebviewActivity> web = Robolectric.buildActivity(PaypalWebviewActivity.class, paypal[0]).setup();
        String returnUrl = approve(web.get().paypalUrl);
        // No page actually loads, so calling onPageStarted with the return URL is what makes the
        // screen finish with RESULT_OK.
        shadowOf(web.get().binding.webView).getWebViewClient().onPageStarted(web.get().binding.webView, returnUrl, null);
        assertTrue(web.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web.get()).getResultCode());
        Intent result = shadowOf(web.get()).getResultIntent();
        // paymentId arrives as a string extra and is parsed to an int to look up the stored
        // payment.
        JsonObject payment = stub.server.store.find("payments", "id", Integer.parseInt(result.getStringExtra("paymentId")));
        assertTrue(payment.get("approved").getAsBoolean());
        assertEquals(false, payment.get("captured").getAsBoolean());
        web.pause().stop().destroy();

        // The result is delivered against the same intent that started PayPal. The charge screen
        // starts ticket creation synchronously, so the next intent is read without waiting.
        shadowOf(controller.get()).receiveResult(paypal[0], Activity.RESULT_OK, result);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SupportCreateTicketActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();

        // The paid ticket is written with the payment attached.
        ActivityController<SupportCreateTicketActivity> create = Robolectric.buildActivity(SupportCreateTicketActivity.class, next).setup();
        SupportCreateTicketActivity.TicketFormFragment[] ticketForm = new SupportCreateTicketActivity.TicketFormFragment[1];
        StubServerRule.await(() -> (ticketForm[0] = SupportCreateTicketActivityTest.form(create.get())) != null);
        ticketForm[0].binding.header.cropImage.setText("Please check my certificate.");
        ticketForm[0].binding.header.startColLayout.performClick();
        Intent[] opened = new Intent[1];
        StubServerRule.await(() -> (opened[0] = shadowOf(create.get()).getNextStartedActivity()) != null);
        int ticketId = opened[0].getIntExtra("topic_id", 0);
        // Compares the JSON elements, so the topic's payment field must equal the payment's id as
        // the same JSON value.
        assertEquals(payment.get("id"), stub.server.store.find("topics", "id", ticketId).get("payment"));
        create.pause().stop().destroy();

        // The book's author charges the user from the ticket's settings; the payment is captured.
        signIn("ana@example.com", "secret");
        // The author's book row is stored under user 11, since the rows are keyed by user and the
        // earlier row belongs to the paying user.
        bookLoaded(501, 11);
        ActivityController<SupportMessageControllerActivity> ticket = Robolectric.buildActivity(SupportMessageControllerActivity.class,
                SupportMessageControllerActivity.createIntentWithTab(app, 501, 2005, ticketId, 0, 3)).setup();
        SupportSettingsFragment[] settings = new SupportSettingsFragment[1];
        StubServerRule.await(() -> (settings[0] = Views.resumed(ticket.get(), SupportSettingsFragment.class)) != null);
        // The header is visible on this ticket for the author; cancelButton then opens a
        // confirmation dialog, and its positive button asks the desk to capture the payment.
        assertEquals(View.VISIBLE, settings[0].binding.headerLayout.getVisibility());
        settings[0].binding.cancelButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServerRule.await(() -> payment.get("captured").getAsBoolean());
        ticket.pause().stop().destroy();
    }
}
