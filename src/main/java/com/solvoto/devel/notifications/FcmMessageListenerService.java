/*
 * Turns each incoming data message into one posted notification. The data map becomes JSON, which
 * is parsed for the type, title and body and also handed whole to the screen the notification
 * opens. The type then picks the channel, and only a conference call gets a decline action.
 * onNewToken runs on its own and sends nothing unless a session exists.
 */
package com.solvoto.devel.notifications;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solvoto.devel.activity.notification.DismissNotificationActivity;
import com.solvoto.devel.activity.notification.NotificationActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.notifications.BaseNotificationModel;
import com.solvoto.devel.model.notifications.NotificationTypeEnum;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.fcm.NotificationChannelManager;
import app.fcm.RegistrationCallback;
import e.j.a.session.RingtonePlayer;
import e.j.a.session.SessionManager;

import java.util.HashMap;

/**
 * Receives the push messages: a new token is registered with the current session, and each message
 * becomes a notification that opens NotificationActivity with the message as JSON. A call rings and
 * can be declined through DismissNotificationActivity.
 */
public class FcmMessageListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session there is no sessionId to attach the token to, so the token is dropped.
        if (session == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", session.getSessionId());
        params.put("deviceMessagingToken", token);
        KnowledgeApp.apiService.updateSession(params).enqueue(new RegistrationCallback(this));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The data map goes through JSON so Gson can fill BaseNotificationModel from its string
        // keys; the same JSON string goes into the intent below.
        String json = KnowledgeApp.gson.toJson(remoteMessage.getData());
        BaseNotificationModel model = KnowledgeApp.gson.fromJson(json, BaseNotificationModel.class);
        // The remainder lies between 0 and Integer.MAX_VALUE - 1, so the decline request code
        // notificationId + 1 cannot overflow; two messages in the same millisecond get the same
        // id, and the later replaces the earlier.
        int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);

        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("notification_id", notificationId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the id as request code gives each notification its own PendingIntent; with a
        // shared code, FLAG_UPDATE_CURRENT would overwrite the extras of an earlier notification's
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Created here on first use and then shared through the static field.
        if (NotificationChannelManager.instance == null) {
            NotificationChannelManager.instance = new NotificationChannelManager();
        }
        NotificationTypeEnum type = NotificationTypeEnum.findByName(model.getMessageType());
        // Calls ring on the silent meeting channel and can be declined; topic traffic has its own
        // channel; everything else is general.
        String channel = type == NotificationTypeEnum.WEBRTC_CONFERENCE_STARTED ? "channel_meeting"
                : type == NotificationTypeEnum.COMMUNITY_MESSAGE || type == NotificationTypeEnum.CONFERENCE_STARTED
                || type == NotificationTypeEnum.CONFERENCE_ENDED || type == NotificationTypeEnum.CONFERENCE_JOINED
                ? "channel_topic" : "channel_general";
        NotificationCompat.Builder builder = NotificationChannelManager.instance.newNotificationBuilder(channel)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(model.getTitle())
                .setContentText(model.getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The decline intent carries the same notification_id as the content intent, so
        // DismissNotificationActivity receives the id this notification is posted under.
        if (type == NotificationTypeEnum.WEBRTC_CONFERENCE_STARTED) {
            Intent decline = new Intent(this, DismissNotificationActivity.class);
            decline.putExtra("notification_id", notificationId);
            decline.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code notificationId + 1 keeps the decline PendingIntent apart from the
            // content PendingIntent made with notificationId.
            builder.setCategory(NotificationCompat.CATEGORY_CALL)
                    .addAction(0, getString(android.R.string.cancel), PendingIntent.getActivity(this, notificationId + 1,
                            decline, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            RingtonePlayer.getInstance(this).start();
        }
        NotificationChannelManager.instance.notificationManager.notify(notificationId, builder.build());
    }
}
