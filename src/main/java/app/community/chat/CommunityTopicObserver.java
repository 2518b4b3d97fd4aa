/*
 * Watches the community topic for the chat controller activity. Each emission is logged through
 * Timber, and only a non-null topic starts loading via loadDataWhenReady; null is logged and
 * otherwise ignored.
 */
package app.community.chat;

import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.database.model.CommunityTopic;

import timber.log.Timber;

public final class CommunityTopicObserver implements androidx.lifecycle.Observer {
    public final ChatMessageControllerActivity activity;

    public /* synthetic */ CommunityTopicObserver(ChatMessageControllerActivity chatMessageControllerActivity) {
        this.activity = chatMessageControllerActivity;
    }

    @Override
    public final void onChanged(Object byTransforming) {
        ChatMessageControllerActivity chatMessageControllerActivity = this.activity;
        CommunityTopic communityTopic = (CommunityTopic)byTransforming;
        // An empty varargs array, since the log message has no format arguments.
        Object[] objArr = new Object[0];
        Timber.d("onCommunityTopic", objArr);
        if (communityTopic != null) {
            chatMessageControllerActivity.loadDataWhenReady();
        }
    }
}
