package com.solvoto.devel.activity.videoConference;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
public class VideoConferenceActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
    }

    @Test
    public void joiningARunningMeetingOpensItsLink() throws Exception {
        String url = stub.server.store.baseUrl + "/zoom/meeting/77";
        JsonObject conference = new JsonObject();
        conference.addProperty("kind", "zoom");
        conference.addProperty("url", url);
        conference.addProperty("inProgress", true);
        conference.addProperty("startedBy", 12);
        conference.add("participants", new JsonArray());
        stub.server.store.find("topics", "id", 2203).add("conference", conference);
        // A browser to open the meeting link in.
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, links);

        ActivityController<VideoConferenceActivity> controller = Robolectric.buildActivity(VideoConferenceActivity.class,
                VideoConferenceActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2203)).setup();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals(url, next[0].getDataString());
        assertTrue(conference.getAsJsonArray("participants").toString().contains("11"));
        controller.pause().stop().destroy();
    }
}
