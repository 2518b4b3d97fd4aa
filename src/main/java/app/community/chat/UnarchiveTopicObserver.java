/*
 * Observer for the unarchive request's result: any emitted value posts
 * CommunityTopicSettingsUpdatedEvent on the default EventBus and finishes the host activity, the
 * same way a topic move does.
 */
package app.community.chat;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.events.CommunityTopicSettingsUpdatedEvent;

import java.util.Objects;

public final class UnarchiveTopicObserver implements androidx.lifecycle.Observer {
    public final TopicSettingsFragment fragment;

    @Override
    public void onChanged(Object obj) {
        CommunityFoldersHashModel communityFoldersHashModel =
                (CommunityFoldersHashModel) obj;
        Objects.requireNonNull(fragment);
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommunityTopicSettingsUpdatedEvent());
        fragment.requireActivity().finish();
    }

    public UnarchiveTopicObserver(final TopicSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
