/*
 * Makes the topic settings fragment leave the topic whenever a folders hash model is emitted. The
 * model is cast but its contents are never read, so any emission, null included, triggers
 * leaveTopic.
 */
package app.community.chat;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class FoldersChangedObserver implements androidx.lifecycle.Observer {
    public final TopicSettingsFragment fragment;

    public /* synthetic */ FoldersChangedObserver(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onChanged(Object byTransforming) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel)
                byTransforming;
        topicSettingsFragment.leaveTopic();
    }
}
