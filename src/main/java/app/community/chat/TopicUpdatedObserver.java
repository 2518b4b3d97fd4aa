/*
 * Closes the topic settings screen once an updated folders value arrives, after posting a
 * settings-updated event on the default EventBus.
 */
package app.community.chat;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.events.CommunityTopicSettingsUpdatedEvent;

public final class TopicUpdatedObserver implements androidx.lifecycle.Observer {
    public final TopicSettingsFragment fragment;

    public /* synthetic */ TopicUpdatedObserver(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onChanged(Object byTransforming) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel)byTransforming;
        // Posted before finish; the folders model is cast but never read, so any value, null
        // included, takes this same path.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommunityTopicSettingsUpdatedEvent());
        topicSettingsFragment.requireActivity().finish();
    }
}
