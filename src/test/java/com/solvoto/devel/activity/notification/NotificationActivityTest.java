/*
 * Tests the screens a notification tap opens. The activity reads a JSON message and starts a
 * stack: library home, then a book screen with a feature id, then a screen chosen by message type.
 * open drains earlier started intents, starts the activity with the message and notification id 7,
 * and runs a second of main-looper time. It then collects the started screens bottom first, so
 * each assertion compares a short list string.
 */
package com.solvoto.devel.activity.notification;

import android.app.Application;
import android.content.Intent;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import e.j.a.session.RingtonePlayer;
import testing.SignIn;
import testing.StubServerRule;
import testing.TaskStackInstrumentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaskStackInstrumentation.class)
public class NotificationActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Gives every media source a 1000 ms duration in the shadow media player and clears
     * RingtonePlayer's static instance, so no player carries over from a previous test.
     */
    @Before
    public void audio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RingtonePlayer.instance = null;
    }

    /** Opens the notification as its tap does and returns the screens started, bottom first. */
    private static List<String> open(String json) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // The empty loop drains intents started by earlier calls, so only the screens from this
        // tap are counted.
        while (shadowApp.getNextStartedActivity() != null) {
        }
        Intent intent = new Intent(app, NotificationActivity.class).putExtra("json", json).putExtra("notification_id", 7);
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class, intent).setup();
        // Runs a second of main-looper time so starts that the activity posts with a delay happen
        // before collection.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        List<String> started = new ArrayList<>();
        Intent next;
        // getNextStartedActivity returns the most recent start first, so inserting each name at
        // index 0 yields bottom-first order. A screen with a feature_id is written as "Name:id".
        while ((next = shadowApp.getNextStartedActivity()) != null) {
            started.add(0, next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    + (next.hasExtra("feature_id") ? ":" + next.getIntExtra("feature_id", 0) : ""));
        }
        controller.pause().stop().destroy();
        return started;
    }

    /**
     * Builds a message with fixed ids, varying only the message type and the community type id.
     */
    private static String message(String type, int communityTypeId) {
        return "{\"messageType\":\"" + type + "\",\"siteId\":1,\"userId\":11,\"appId\":501,\"communityTypeId\":"
                + communityTypeId + ",\"communityId\":40,\"communityTopicId\":41,\"announcementId\":9,"
                + "\"assessmentId\":6,\"contactUserId\":12,\"communityMessageAuthorUserId\":12}";
    }

    @Test
    public void eachTypeOpensItsScreenAboveLibraryHomeAndTheBook() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // Every expected stack starts with library home and the book screen; only the feature_id
        // after the colon differs by message type.
        String home = "LibraryHomeActivity, BookNavigationPagingActivity:";
        assertEquals("[" + home + "2, AnnouncementDetailsActivity]", open(message("announcement", 0)).toString());
        assertEquals("[" + home + "15, ContactDetailsControllerActivity]", open(message("community_message", 3)).toString());
        assertEquals("[" + home + "12, SupportMessageControllerActivity]", open(message("community_message", 5)).toString());
        // Community type 7 stops at the book screen with feature 14, with nothing above it.
        assertEquals("[" + home + "14]", open(message("community_message", 7)).toString());
        assertEquals("[" + home + "16, ChatMessageControllerActivity]", open(message("community_message", 1)).toString());
        assertEquals("[" + home + "15, ContactDetailsControllerActivity]", open(message("contacts", 0)).toString());
        assertEquals("[" + home + "4, AssessmentSubmittedActivity]", open(message("assessments_graded", 0)).toString());
        assertEquals("[" + home + "4, AssessmentDetailsActivity]", open(message("assessments_reset", 0)).toString());
        assertEquals("[" + home + "16, ChatMessageControllerActivity, VideoConferenceActivity]",
                open(message("conference_started", 2)).toString());
        assertEquals("[" + home + "15, ContactDetailsControllerActivity, LiveVideoConferenceActivity]",
                open(message("webrtc_conference_started", 3)).toString());
    }

    @Test
    public void anUnknownTypeOpensLibraryHomeAndAnotherAccountsMessageOpensNothing() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        assertEquals("[LibraryHomeActivity]", open(message("something_new", 0)).toString());
        // webrtc_conference_started with community type 2, unlike 3 in the first test, opens only
        // library home.
        assertEquals("[LibraryHomeActivity]", open(message("webrtc_conference_started", 2)).toString());
        // A message for user 99, which the test name calls another account's, starts no screen at
        // all.
        assertEquals("[]", open("{\"messageType\":\"announcement\",\"siteId\":1,\"userId\":99}").toString());
    }
}
