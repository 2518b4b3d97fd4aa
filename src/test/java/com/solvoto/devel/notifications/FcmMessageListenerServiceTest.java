/*
 * Feeds FcmMessageListenerService push messages and inspects what it posts. The receive helper
 * clears the notification manager, builds the service, passes a RemoteMessage whose data carries a
 * given messageType, and returns the single resulting notification. The tests check the channel
 * chosen for each type, the content and decline intents, the ringtone for a call, and token
 * registration on the stub server. The @Before step resets the media-player shadow and the
 * RingtonePlayer singleton so each test starts from a fresh player.
 */
package com.solvoto.devel.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.notification.DismissNotificationActivity;
import com.solvoto.devel.activity.notification.NotificationActivity;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import app.fcm.NotificationChannelManager;
import e.j.a.session.RingtonePlayer;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FcmMessageListenerServiceTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The device's media player: any sound "plays" for a second. */
    @Before
    public void audio() {
        // MediaInfo takes a duration and a preparation delay; the zero delay means the player is
        // prepared without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Clearing the singleton keeps a player from an earlier test from answering isPlaying
        // here.
        RingtonePlayer.instance = null;
    }

    private static Notification receive(String type) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means the size check below counts only this message's notification, even
        // when receive is called twice in one test.
        manager.cancelAll();
        FcmMessageListenerService service = Robolectric.buildService(FcmMessageListenerService.class).create().get();
        // Every data value is a string, as in a real push payload. Only messageType and title vary
        // between calls.
        service.onMessageReceived(new RemoteMessage.Builder("0@fcm.googleapis.com")
                .addData("messageType", type).addData("title", "Title " + type).addData("body", "Body")
                .addData("siteId", "1").addData("userId", "11").addData("appId", "501")
                .addData("communityTypeId", "3").addData("communityId", "40").addData("communityTopicId", "41")
                .build());
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Exactly one notification must come out of one message.
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void aPushBecomesANotificationOnItsChannelThatOpensNotificationActivity() {
        // Resetting the channel manager makes the channels get created by this test's first
        // notification, which the checks below depend on.
        NotificationChannelManager.instance = null;
        Notification announcement = receive("announcement");
        assertEquals("channel_general", announcement.getChannelId());
        assertEquals("Title announcement", announcement.extras.getString(Notification.EXTRA_TITLE));
        // The shadow exposes the intent saved inside the PendingIntent, so its target and extras
        // can be read.
        Intent open = shadowOf(announcement.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        // The json extra holds the message data, including its messageType.
        JsonObject json = KnowledgeApp.gson.fromJson(open.getStringExtra("json"), JsonObject.class);
        assertEquals("announcement", json.get("messageType").getAsString());
        // An announcement carries no action buttons, unlike a call.
        assertNull(announcement.actions);

        // The three channels are created with the first notification.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("channel_general"));
        assertNotNull(manager.getNotificationChannel("channel_topic"));
        // The meeting channel must exist for this to avoid a null pointer, and it has no sound of
        // its own.
        assertNull(manager.getNotificationChannel("channel_meeting").getSound());

        // A community message goes to the topic channel.
        assertEquals("channel_topic", receive("community_message").getChannelId());
    }

    @Test
    public void aCallRingsOnTheMeetingChannelAndCanBeDeclined() {
        Notification call = receive("webrtc_conference_started");
        assertEquals("channel_meeting", call.getChannelId());
        // The incoming call starts RingtonePlayer's player.
        assertEquals(true, RingtonePlayer.instance.player.isPlaying());
        // The first action of the call notification is the decline button.
        Intent decline = shadowOf(call.actions[0].actionIntent).getSavedIntent();
        assertEquals(DismissNotificationActivity.class.getName(), decline.getComponent().getClassName());

        // Declining cancels that notification and closes at once.
        DismissNotificationActivity activity = Robolectric.buildActivity(DismissNotificationActivity.class, decline).create().get();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertEquals(true, activity.isFinishing());
        // Declining also stops the ringtone.
        assertEquals(false, RingtonePlayer.instance.player.isPlaying());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheCurrentSession() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Robolectric.buildService(FcmMessageListenerService.class).create().get().onNewToken("device-token-1");
        // User 12's record gains the token once the registration call from the signed-in session
        // reaches the server.
        StubServerRule.await(() -> stub.server.store.find("users", "id", 12).has("deviceMessagingToken"));
        assertEquals("device-token-1", stub.server.store.find("users", "id", 12).get("deviceMessagingToken").getAsString());
    }
}
