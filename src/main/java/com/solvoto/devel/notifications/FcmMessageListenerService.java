package com.solvoto.devel.notifications;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solvoto.devel.activity.notification.NotificationActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.notifications.BaseNotificationModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.fcm.NotificationChannelManager;
import app.fcm.RegistrationCallback;
import e.j.a.session.SessionManager;

import java.util.HashMap;

/**
 * Receives the push messages: a new token is registered with the current session, and each message
 * becomes a notification that opens NotificationActivity with the message as JSON.
 */
public class FcmMessageListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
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
        String json = KnowledgeApp.gson.toJson(remoteMessage.getData());
        BaseNotificationModel model = KnowledgeApp.gson.fromJson(json, BaseNotificationModel.class);
        int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);

        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("notification_id", notificationId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (NotificationChannelManager.instance == null) {
            NotificationChannelManager.instance = new NotificationChannelManager();
        }
        NotificationCompat.Builder builder = NotificationChannelManager.instance.newNotificationBuilder("channel_general")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(model.getTitle())
                .setContentText(model.getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationChannelManager.instance.notificationManager.notify(notificationId, builder.build());
    }
}
