/*
 * Turns the topic's notification switch into a settings update. When the checked state changes, it
 * reads the settings view model's isEmpty flag. Only while that flag is true does it send one
 * notificationMode value through the repository for this fragment's community and topic. It then
 * clears the flag, so later changes send nothing until the flag is set true again.
 */
package app.community.chat;

import android.widget.CompoundButton;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;

import app.viewmodel.CommunityFoldersViewModel;
import e.j.a.session.SessionManager;

import java.util.HashMap;

/**
 * Sends notification mode changes for the topic, only after the user touched the switch.
 */
public final class NotificationModeListener implements CompoundButton.OnCheckedChangeListener {
    public final TopicSettingsFragment fragment;

    public NotificationModeListener(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        CommunityFoldersViewModel viewModel = topicSettingsFragment.settingsViewModel;
        // While isEmpty is false, the change is dropped entirely and the new switch state is
        // stored nowhere.
        if (viewModel.isEmpty) {
            // With no current session no request is sent, yet the flag below is still cleared.
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                // Unchecked sends NONE and checked sends DEFAULT, by enum name.
                hashMap.put("notificationMode", (isChecked ? CommunityNotificationModeEnum.DEFAULT : CommunityNotificationModeEnum.NONE).name());
                viewModel.repository.updateTopicSettings(topicSettingsFragment.communityId, topicSettingsFragment.topicId, hashMap);
            }
            viewModel.isEmpty = false;
        }
    }
}
