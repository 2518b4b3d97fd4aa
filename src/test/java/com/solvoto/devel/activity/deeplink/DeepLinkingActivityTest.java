/*
 * Checks where each web link lands. DeepLinkingActivity gets an ACTION_VIEW intent for a path on
 * the site host, and the test records which screens it starts before finishing. open clears
 * leftover started intents, runs the link, and turns the new intents into short names in
 * bottom-first order. It also stores the top intent in the static top so a later step can build
 * that screen. Further tests cover the conference return link, a code the server refuses, and
 * links opened without a session.
 */
package com.solvoto.devel.activity.deeplink;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import app.community.support.ConferenceMenuFragment;
import app.prefs.SharedPrefsHelper;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.free_retrieve_prod_0000.R;
import testing.SignIn;
import testing.StubServerRule;
import testing.TaskStackInstrumentation;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaskStackInstrumentation.class)
public class DeepLinkingActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The screen the last link opened on top. */
    private static Intent top;

    /** Opens the link as the browser does and returns the screens started, bottom first. */
    private static List<String> open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // Empties the started-activity queue first, so intents left over from earlier links or
        // tests are not counted as this link's screens.
        while (shadowApp.getNextStartedActivity() != null) {
        }
        // The link is the given path appended to the site's https host, as a browser would deliver
        // it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://library.sites.example" + link));
        ActivityController<DeepLinkingActivity> controller = Robolectric.buildActivity(DeepLinkingActivity.class, intent).setup();
        List<String> started = new ArrayList<>();
        // the link screen closes once it has opened the link's screens, however long its loads take
        StubServerRule.await(controller.get()::isFinishing);
        // Draining begins only after the link screen has finished, so every screen it starts is
        // already queued.
        Intent next;
        while ((next = shadowApp.getNextStartedActivity()) != null) {
            // top takes the first intent drained and then keeps it. Because each name is inserted
            // at index 0, that first intent ends up last in the returned list.
            top = started.isEmpty() ? next : top;
            // The greedy regex strips everything up to the last dot, so
            // .activity.book.BookNavigationPagingActivity becomes BookNavigationPagingActivity,
            // and an intent with feature_id 12 is written BookNavigationPagingActivity:12.
            started.add(0, next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    + (next.hasExtra("feature_id") ? ":" + next.getIntExtra("feature_id", 0) : ""));
        }
        controller.pause().stop().destroy();
        return started;
    }

    @Test
    public void eachLinkOpensItsScreenAboveLibraryHomeAndTheBook() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // Most links start the library home and the book beneath their own screen, and this string
        // holds those two bottom names for reuse in the expectations.
        String book = "LibraryHomeActivity, BookNavigationPagingActivity";
        // The bare launch link starts only the library home.
        assertEquals("[LibraryHomeActivity]", open("/launch-app").toString());
        assertEquals("[" + book + "]", open("/launch-app/title/?titleId=501").toString());
        assertEquals("[" + book + "]", open("/title/?titleId=501").toString());
        assertEquals("[" + book + ", AssessmentDetailsActivity]",
                open("/title?titleId=501&assessmentId=2501&paymentId=PAY-1").toString());
        assertEquals("[" + book + ", AssessmentDetailsActivity]", open("/title?titleId=501&assessmentId=2501").toString());
        // A support community link opens the book on feature 12 with the ticket creation screen
        // above it.
        assertEquals("[" + book + ":12, SupportCreateTicketActivity]",
                open("/title?titleId=501&communityId=2005&communityType=support&paymentId=PAY-2").toString());
        assertEquals("[" + book + ", AnnouncementDetailsActivity]", open("/title/?titleId=501#/announcements/34").toString());
        assertEquals("[" + book + ", ContactDetailsControllerActivity]",
                open("/title/?titleId=501#/contacts/12?tab=details").toString());
        assertEquals("[" + book + ", ContactDetailsControllerActivity]",
                open("/title/?titleId=501#/contacts/12?tab=settings").toString());
        assertEquals("[" + book + ", ContactDetailsControllerActivity]", open("/title/?titleId=501#/contacts/12").toString());
        assertEquals("[" + book + ", BookPageDetailActivity]", open("/title/?titleId=501#/content/page/77?tab=topic").toString());
        // A voucher link starts only the voucher screen, without the book beneath it.
        assertEquals("[VoucherActivity]", open("/title/?titleId=501#/?code=ABC123&state=verify").toString());
        // Topic links load the book's communities when the topic is not stored yet.
        assertEquals("[" + book + ", ChatMessageControllerActivity]",
                open("/title/?titleId=501#/collaborate/topic/2201?tab=settings").subList(0, 3).toString());
        // Topic links compare only the first three names, so any screens started after the topic
        // screen are ignored.
        assertEquals("[" + book + ", ChatMessageControllerActivity]",
                open("/title/?titleId=501#/forum/topic/2204").subList(0, 3).toString());
        assertEquals("[" + book + ", SupportMessageControllerActivity]",
                open("/title/?titleId=501#/support/topic/2207").subList(0, 3).toString());
        // The ticket opens on its replies.
        ActivityController<SupportMessageControllerActivity> ticket = Robolectric.buildActivity(SupportMessageControllerActivity.class, top).setup();
        // top still holds the top intent from the support topic link above and builds the ticket
        // screen here. The wait passes once its resumed replies fragment lists the stub's reply.
        StubServerRule.await(() -> {
            ConferenceMenuFragment replies = Views.resumed(ticket.get(), ConferenceMenuFragment.class);
            return replies != null && ChatMessageControllerActivityTest.texts(replies).contains("Thanks for telling us, we are looking into it.");
        });
        ticket.pause().stop().destroy();
        // This link is checked only after the ticket screen is destroyed, because open overwrites
        // top.
        assertEquals("[" + book + ", ContentDiscussionControllerActivity]",
                open("/title/?titleId=501#/content/topic/2201?tab=settings").subList(0, 3).toString());
    }

    @Test
    public void theZoomReturnLinkCreatesTheConferenceOfTheStoredTopic() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // The stored request's code matches the link's code, and the two preferences name the
        // community and topic the conference is created for.
        JsonObject request = new JsonObject();
        request.addProperty("code", "ZOOM-1");
        request.addProperty("userId", 11);
        stub.server.store.list("zoomRequests").add(request);
        SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_COMMUNITY_ID", "2001");
        SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_TOPIC_ID", "2201");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://library.sites.example/create-conference/zoom?code=ZOOM-1"));
        ActivityController<DeepLinkingActivity> controller = Robolectric.buildActivity(DeepLinkingActivity.class, intent).setup();
        // No browser here: the conference is made and the screen says it cannot open its page.
        StubServerRule.await(() -> controller.get().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        // An empty request list shows the matching request was consumed, and the topic preference
        // must be gone as well.
        assertEquals(0, stub.server.store.list("zoomRequests").size());
        assertEquals(null, SharedPrefsHelper.sharedPreferences.getString("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_TOPIC_ID", null));
        controller.pause().stop().destroy();
    }

    @Test
    public void aZoomCodeTheServerRefusesLeavesNoSpinnerOverTheMessage() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_COMMUNITY_ID", "2001");
        SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_TOPIC_ID", "2201");
        // No request is stored for this code. Waiting for the snackbar makes sure the failure has
        // been handled before the progress bar is checked.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://library.sites.example/create-conference/zoom?code=USED-1"));
        ActivityController<DeepLinkingActivity> controller = Robolectric.buildActivity(DeepLinkingActivity.class, intent).setup();
        StubServerRule.await(() -> controller.get().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        // The progress bar must be GONE; INVISIBLE would fail this check.
        assertEquals(View.GONE, controller.get().binding.progressBar.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutASessionTheLinkOpensLoginAndAVoucherSaysWhy() {
        // This test never signs in, so the plain title link starts only the login screen.
        assertEquals("[LoginAccountActivity]", open("/title/?titleId=501").toString());
        Application app = RuntimeEnvironment.getApplication();
        // The voucher link is run directly instead of through open, so the test can read the
        // message extra on the intent it starts.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://library.sites.example/title/?titleId=501#/?code=ABC123&state=verify"));
        ActivityController<DeepLinkingActivity> controller = Robolectric.buildActivity(DeepLinkingActivity.class, intent).setup();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(app.getString(R.string.registration_no_account_for_site), next[0].getStringExtra("message"));
        controller.pause().stop().destroy();
    }
}
