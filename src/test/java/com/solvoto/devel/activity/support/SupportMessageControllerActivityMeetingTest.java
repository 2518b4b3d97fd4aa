package com.solvoto.devel.activity.support;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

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

import app.community.support.ConferenceMenuFragment;
import e.j.a.session.RingtonePlayer;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SupportMessageControllerActivityMeetingTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The agent starts a live call in ana's ticket: her open ticket shows the banner, rings and asks her to join. */
    @Test
    public void agentStartingAMeetingRingsTheOpenTicket() throws Exception {
        // The ring sound is a media file the host plays; Robolectric's player needs to be told its length.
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
                SupportMessageControllerActivity.createIntent(app, 501, 2005, 2207)).setup();
        ConferenceMenuFragment[] ticket = new ConferenceMenuFragment[1];
        StubServerRule.await(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof ConferenceMenuFragment && f.isResumed()) {
                    ticket[0] = (ConferenceMenuFragment) f;
                }
            }
            return ticket[0] != null && texts(ticket[0]).size() >= 2;
        });
        TextView banner = ticket[0].mBinding.searchAutocomplete.includedSearch.textView;
        assertFalse(banner.getText().toString().contains("Cara"));

        Request start = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2005/topics/2207/webrtcs/join-conference")
                .header("Authorization", "Basic " + agentSession)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("topicId", "2207").build()).build();
        try (Response response = new OkHttpClient().newCall(start).execute()) {
            assertTrue(response.isSuccessful());
        }

        StubServerRule.await(() -> ticket[0].mBinding.searchAutocomplete.includedSearch.layout.getVisibility() == View.VISIBLE
                && banner.getText().toString().contains("Cara")
                && RingtonePlayer.instance != null && RingtonePlayer.instance.player.isPlaying()
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        RingtonePlayer.instance.stop();
        controller.pause().stop().destroy();
    }
}
