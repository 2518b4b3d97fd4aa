/*
 * Turns the topic's usersCanInvite switch into a topic update. Only while the settings view
 * model's isLoading flag is true does a change send the checked state as text through updateTopic
 * for this fragment's community and topic. The flag is then cleared.
 */
package app.community.chat;

import android.widget.CompoundButton;

import app.viewmodel.CommunityFoldersViewModel;
import e.j.a.session.SessionManager;

import java.util.HashMap;

/**
 * Sends the "users can invite" switch to the topic, only after the user touched it.
 */
public final class UsersCanInviteListener implements CompoundButton.OnCheckedChangeListener {
    public final TopicSettingsFragment fragment;

    public UsersCanInviteListener(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        CommunityFoldersViewModel viewModel = topicSettingsFragment.settingsViewModel;
        // When isLoading is false, the change is dropped and stored nowhere.
        if (viewModel.isLoading) {
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                // String.valueOf gives "true" or "false".
                hashMap.put("usersCanInvite", String.valueOf(isChecked));
                // This goes through updateTopic, while the notification switch uses
                // updateTopicSettings.
                viewModel.repository.updateTopic(topicSettingsFragment.communityId, topicSettingsFragment.topicId, hashMap);
            }
            // Cleared even when there was no session and nothing was sent.
            viewModel.isLoading = false;
        }
    }
}
