package com.solvoto.devel.activity.videoConference;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.singleton.KnowledgeApp;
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
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

import app.contact.ui.TopicMeetingFragment;
import e.j.a.session.RingtonePlayer;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertTrue;

/** An incoming in-app call: a contact calls, and the ring comes over the websocket to the open contact screen. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void aContactsCallRingsOverTheSocket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ringtone: Robolectric's media player plays what it is told exists.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.ring_sound),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        RingtonePlayer.instance = null;
        Map<String, String> form = new HashMap<>();
        form.put("siteId", "1");
        form.put("email", "bob@example.com");
        form.put("password", "hunter2");
        String bob = KnowledgeApp.apiService.login(form).execute().body().getSessionId();
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<ContactDetailsControllerActivity> controller = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newDirectMessageIntent(app, 501, 12)).setup();
        TopicMeetingFragment[] meeting = new TopicMeetingFragment[1];
        StubServerRule.await(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof TopicMeetingFragment && f.isResumed()) {
                    meeting[0] = (TopicMeetingFragment) f;
                }
            }
            return meeting[0] != null && meeting[0].topicId == 2205 && meeting[0].viewModel.model != null
                    && meeting[0].viewModel.model.getContact() != null;
        });

        // Bob's app starts a live call in their direct topic.
        Request start = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2003/topics/2205/webrtcs/join-conference")
                .header("Authorization", "Basic " + bob)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("topicId", "2205").build()).build();
        try (Response response = new OkHttpClient().newCall(start).execute()) {
            assertTrue(response.isSuccessful());
        }

        // Ana's screen rings: the join banner, the ringtone and the incoming call dialog.
        StubServerRule.await(() -> meeting[0].mBinding.searchAutocomplete.includedSearch.layout.getVisibility() == View.VISIBLE
                && RingtonePlayer.instance != null && RingtonePlayer.instance.player.isPlaying()
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        RingtonePlayer.instance.stop();
        controller.pause().stop().destroy();
    }
}
