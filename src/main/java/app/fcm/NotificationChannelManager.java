/*
 * Registers three high-importance notification channels with the system when constructed, and
 * hands out compat builders bound to a channel id. Both the constructor and newNotificationBuilder
 * read the application context from KnowledgeApp.appContext, so that context must be set before an
 * instance is created or a builder is requested. On Android O and later each channel id is
 * registered with the notification service. On older releases no channel is created, and the
 * builder just carries the id.
 */
package app.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.core.app.NotificationCompat;

public class NotificationChannelManager {

    public final NotificationManager notificationManager;
    /**
     * Static slot for a shared instance; nothing in this class assigns it.
     */
    public static NotificationChannelManager instance;

    public NotificationChannelManager() {
        Context context = KnowledgeApp.appContext;
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int sdk = Build.VERSION.SDK_INT;

        // Channels exist only from API 26 (O), so each registration is guarded by this version
        // check.
        if (sdk >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_general",
                    "general", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        if (sdk >= Build.VERSION_CODES.O) {
             NotificationChannel channel = new NotificationChannel("channel_topic",
                    "topic", NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(channel);
        }

        if (sdk >= Build.VERSION_CODES.O) {
             NotificationChannel channel = new NotificationChannel("channel_meeting",
                     "meeting", NotificationManager.IMPORTANCE_HIGH);
            // Clearing the sound makes notifications on the meeting channel silent despite high
            // importance; once a channel is registered on a device, later changes to its sound
            // here do not alter it.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns a fresh builder on each call; on O and later the id should be one of
     * "channel_general", "channel_topic" or "channel_meeting", registered above, for the
     * notification to be shown.
     */
    public final NotificationCompat.Builder newNotificationBuilder(String channelId) {
        Context context = KnowledgeApp.appContext;
        return new NotificationCompat.Builder(context, channelId);
    }
}
