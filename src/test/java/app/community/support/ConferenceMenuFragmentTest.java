/*
 * Tests what the support ticket screen's conference menu shows to two users. In the first test an
 * agent starts a conference through a direct HTTP POST to the stub server. Ana's ticket, already
 * open, must then show a banner naming Cara, play the ringtone and show an alert. Accepting the
 * alert stops the ring and starts LiveVideoConferenceActivity. In the second test user 12 is added
 * to topic 2207's members for the length of the test, and as bob both call layouts must be GONE. A
 * finally block removes user 12 again even when an assertion fails.
 */
package app.community.support;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;


import e.j.a.session.RingtonePlayer;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import testing.SignIn;
import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConferenceMenuFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The agent starts a live call in ana's ticket: her open ticket shows the banner, rings and asks her; she joins. */
    @Test
    public void joinsTheLiveMeetingAnAgentStarted() throws Exception {
        // The ring sound is a media file the host plays; Robolectric's player needs to be told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Clears the static player so that the later non-null check passes only for a player
        // created during this test.
        RingtonePlayer.instance = null;
        // The agent's session is fetched first and used only in the Authorization header of the
        // request below; the app itself is then signed in as ana.
        String agentSession = SignIn.sessionOf("cara@example.com", "teacher1");
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SupportMessageControllerActivity> controller = Robolectric.buildActivity(SupportMessageControllerActivity.class,
                SupportMessageControllerActivity.createIntent(app, 501, 2005, 2207)).setup();
        ConferenceMenuFragment[] ticket = new ConferenceMenuFragment[1];
        StubServerRule.await(() -> (ticket[0] = Views.resumed(controller.get(), ConferenceMenuFragment.class)) != null && texts(ticket[0]).size() >= 2);
        TextView banner = ticket[0].mBinding.searchAutocomplete.includedSearch.textView;
        // Before the call the banner must not name Cara, so the later check proves the change came
        // from the call.
        assertFalse(banner.getText().toString().contains("Cara"));
        // Drains the activities started while the ticket loaded, so the getNextStartedActivity
        // call below returns the one started by joining.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started while the ticket loaded are not part of this job
        }

        // The URL is built from the "api.base.url" system property, and the request posts a
        // multipart form with topicId 2207, authorized as the agent.
        Request start = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2005/topics/2207/webrtcs/join-conference")
                .header("Authorization", "Basic " + agentSession)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("topicId", "2207").build()).build();
        // try-with-resources closes the response body once its status has been checked.
        try (Response response = new OkHttpClient().newCall(start).execute()) {
            assertTrue(response.isSuccessful());
        }

        // Banner visibility and text, the ringing player and the showing AlertDialog each arrive
        // asynchronously, so all four are polled together.
        StubServerRule.await(() -> ticket[0].mBinding.searchAutocomplete.includedSearch.layout.getVisibility() == View.VISIBLE
                && banner.getText().toString().contains("Cara")
                && RingtonePlayer.instance != null && RingtonePlayer.instance.player.isPlaying()
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's queued work before checking that the ring stopped and the
        // next screen was started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(RingtonePlayer.instance.player.isPlaying());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoConferenceActivity.class.getName(), started.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** bob, a member of ana's ticket but no author of the help desk's book, gets neither call button: schedule and meet. */
    @Test
    public void aMemberWhoIsNoAuthorGetsNoCallButtons() throws Exception {
        // Makes user 12 a member of topic 2207 in the stub store for this test only.
        JsonArray members = stub.server.store.find("topics", "id", 2207).getAsJsonArray("memberIds");
        members.add(new JsonPrimitive(12));
        try {
            signIn("bob@example.com", "hunter2");
            ActivityController<SupportMessageControllerActivity> controller = Robolectric.buildActivity(SupportMessageControllerActivity.class,
                    SupportMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2005, 2207)).setup();
            ConferenceMenuFragment[] ticket = new ConferenceMenuFragment[1];
            // The wait covers only the fragment being resumed, because bob's ticket is not checked
            // for messages.
            StubServerRule.await(() -> (ticket[0] = Views.resumed(controller.get(), ConferenceMenuFragment.class)) != null);
            // Both call buttons' layouts must be GONE, not just INVISIBLE.
            assertEquals(View.GONE, ticket[0].mBinding.searchAutocomplete.sourceLayout.getVisibility());
            assertEquals(View.GONE, ticket[0].mBinding.searchAutocomplete.offsetViewLeft.getVisibility());
            controller.pause().stop().destroy();
        } finally {
            // Removes the first array element equal to 12, which undoes the add above.
            members.remove(new JsonPrimitive(12));
        }
    }
}
