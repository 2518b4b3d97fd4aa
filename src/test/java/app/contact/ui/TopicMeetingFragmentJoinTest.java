package app.contact.ui;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo;
import static org.robolectric.shadows.util.DataSource.toDataSource;

@RunWith(RobolectricTestRunner.class)
public class TopicMeetingFragmentJoinTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Bob starts a live meeting in his direct topic with Ana: over the socket her open contact screen rings and asks; she joins. */
    @Test
    public void joinAMeetingAContactStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the ringtone is a raw resource the host's media player must know (no sound device here)
        addMediaInfo(toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.ring_sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        RingtonePlayer.instance = null;
        String bobsSession = SignIn.sessionOf("bob@example.com", "hunter2");
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<ContactDetailsControllerActivity> controller = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newDirectMessageIntent(app, 501, 12)).setup();
        TopicMeetingFragment[] fragment = new TopicMeetingFragment[1];
        StubServerRule.await(() -> (fragment[0] = TopicMeetingFragmentTest.meeting(controller.get())) != null && fragment[0].topicId == 2205
                && fragment[0].viewModel.model != null && fragment[0].viewModel.model.getContact() != null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started while the tab loaded are not part of this job
        }

        // Ana's app listens to the book on its current connection before Bob calls
        stub.awaitSubscribed("book/501");
        // Bob's app starts the live call in the direct topic
        Request start = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2003/topics/2205/webrtcs/join-conference")
                .header("Authorization", "Basic " + bobsSession)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("topicId", "2205").build()).build();
        try (Response response = new OkHttpClient().newCall(start).execute()) {
            assertTrue(response.isSuccessful());
        }
        // the server rings Ana, the callee: the join banner, the ringtone and the incoming call dialog
        StubServerRule.await(() -> fragment[0].mBinding.searchAutocomplete.includedSearch.layout.getVisibility() == View.VISIBLE
                && RingtonePlayer.instance != null && RingtonePlayer.instance.player.isPlaying()
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(RingtonePlayer.instance.player.isPlaying());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoConferenceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2205, started.getIntExtra("topic_id", 0));
        controller.pause().stop().destroy();
    }
}
