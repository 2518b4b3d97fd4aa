package app.community.chat;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.events.CommunityTopicSettingsUpdatedEvent;

public final class SettingsUpdatedObserver implements d.q.p {
    public final TopicSettingsFragment fragment;

    public /* synthetic */ SettingsUpdatedObserver(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onChanged(Object byTransforming) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel)byTransforming;
        m.b.a.c_2.b().i(new CommunityTopicSettingsUpdatedEvent());
        topicSettingsFragment.requireActivity().finish();
    }
}
