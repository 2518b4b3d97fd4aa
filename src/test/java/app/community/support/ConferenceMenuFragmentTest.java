package app.community.support;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.model.socket.SocketLiveConferenceUpdatedModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;

import e.j.a.session.RingtonePlayer;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import testing.StubServerRule;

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

    @Test
    public void joinsTheLiveMeetingAnAgentStarted() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RingtonePlayer.instance = null;
        Map<String, String> form = new HashMap<>();
        form.put("siteId", "1");
        form.put("email", "cara@example.com");
        form.put("password", "teacher1");
        String agentSession = KnowledgeApp.apiService.login(form).execute().body().getSessionId();
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SupportMessageControllerActivity> controller = Robolectric.buildActivity(SupportMessageControllerActivity.class,
                SupportMessageControllerActivity.createIntentWithTab(app, 501, 2005, 2207, 0, 0)).setup();
        ConferenceMenuFragment[] fragment = new ConferenceMenuFragment[1];
        StubServerRule.await(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof ConferenceMenuFragment && f.isResumed()) {
                    fragment[0] = (ConferenceMenuFragment) f;
                }
            }
            return fragment[0] != null && texts(fragment[0]).size() >= 2;
        });
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started while the ticket loaded are not part of this job
        }

        // The agent starts a live call in the ticket; the socket tells the ticket's screen to ring.
        Request start = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2005/topics/2207/webrtcs/join-conference")
                .header("Authorization", "Basic " + agentSession)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("topicId", "2207").build()).build();
        try (Response response = new OkHttpClient().newCall(start).execute()) {
            assertTrue(response.isSuccessful());
        }
        // The server's own push of the start (no ring, no modal) is let through first.
        long settled = System.currentTimeMillis() + 2000;
        StubServerRule.await(() -> System.currentTimeMillis() > settled);
        SocketLiveConferenceUpdatedModel update = new SocketLiveConferenceUpdatedModel();
        update.setCommand("s/webrtcConference/updated");
        update.setCommunityId(2005);
        update.setTopicId(2207);
        update.setInProgress(true);
        update.setRingtone(true);
        update.setShowModal(true);
        fragment[0].onMessageEvent(update);

        StubServerRule.await(() -> fragment[0].mBinding.searchAutocomplete.includedSearch.layout.getVisibility() == View.VISIBLE
                && RingtonePlayer.instance != null && RingtonePlayer.instance.player.isPlaying()
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(RingtonePlayer.instance.player.isPlaying());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoConferenceActivity.class.getName(), started.getComponent().getClassName());
        stub.server.store.find("topics", "id", 2207).remove("conference");
        controller.pause().stop().destroy();
    }
}
