/*
 * On each emission, whatever its value, tells subscribers of the default EventBus that topic
 * settings changed, then finishes the hosting activity.
 */
package app.community.chat;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.events.CommunityTopicSettingsUpdatedEvent;

public final class LeaveTopicObserver implements Observer {
    public final TopicSettingsFragment fragment;

    public LeaveTopicObserver(TopicSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        final TopicSettingsFragment fragment = this.fragment;
        // The event carries no data; subscribers only learn that settings changed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommunityTopicSettingsUpdatedEvent());
        fragment.requireActivity().finish();
    }
}
