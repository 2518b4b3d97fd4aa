/*
 * Starts a video conference on topic 2203 through VideoConferenceActivity while signed in as one
 * user, then checks the result from three sides. It reads the stub server's stored topic, the
 * ACTION_VIEW intent the activity fires, and a second user's direct join request. The class rule
 * starts the server once for the whole class, and the @Before sign-in runs before each test. The
 * topic fetched before launch is read again afterwards, so the check relies on the store updating
 * that same object in place.
 */
package com.solvoto.devel.activity.videoConference;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoConferenceActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // listed returns only after the session is current and the app's session list has been
        // reread, so the activity finds a signed-in user when it is set up.
        SignIn.listed("ana@example.com", "secret", 1);
    }

    /** Conference, Start a meeting where none is running: the call starts one and its link opens; others join it there. */
    @Test
    public void startingAMeetingOpensItsLinkAndOthersJoinIt() throws Exception {
        JsonObject topic = stub.server.store.find("topics", "id", 2203);
        // Precondition: the topic has no conference yet, so the activity has to start one rather
        // than join a running one.
        assertFalse(topic.has("conference"));
        // A browser to open the meeting link in.
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        // Without an activity that resolves an http ACTION_VIEW intent, the package manager would
        // have nothing to match the meeting link against.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, links);

        // The last two ids are the community and topic that also appear in the join-conference
        // path below.
        ActivityController<VideoConferenceActivity> controller = Robolectric.buildActivity(VideoConferenceActivity.class,
                VideoConferenceActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2203)).setup();
        // A one-element array lets the lambda store the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        JsonObject conference = topic.getAsJsonObject("conference");
        String url = conference.get("url").getAsString();
        assertEquals(url, next[0].getDataString());
        // 11 is the signed-in user who started the meeting.
        assertEquals(11, conference.get("startedBy").getAsInt());
        // The stand-in serves the meeting at that link.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("The meeting is in progress."));
        }
        // Bob's app, joining the running meeting, gets the same link.
        Request join = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2001/topics/2203/join-conference")
                .header("Authorization", "Basic " + SignIn.sessionOf("bob@example.com", "hunter2")).post(new FormBody.Builder().build()).build();
        // try-with-resources closes the response body after it is read once.
        try (Response joined = new OkHttpClient().newCall(join).execute()) {
            assertEquals(url, JsonParser.parseString(joined.body().string()).getAsJsonObject().get("conferenceUrl").getAsString());
        }
        // The starter comes first, then the joining user 12, so the order shows the join was added
        // to the existing meeting.
        assertEquals("[11,12]", conference.getAsJsonArray("participants").toString());
        // Runs the remaining lifecycle so the activity is torn down before the next test.
        controller.pause().stop().destroy();
    }
}
