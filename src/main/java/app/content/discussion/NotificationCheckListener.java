/*
 * Sends the topic's notification mode when the settings switch changes. It acts only while
 * hasLoaded is true, which NotificationTouchListener sets on each touch. It clears the flag
 * afterwards, so check changes made by code without a touch send nothing.
 */
package app.content.discussion;

import android.widget.CompoundButton;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;

import e.j.a.session.SessionManager;
import app.viewmodel.ChatViewModel;

import java.util.HashMap;

/**
 * Controller for notification switch
 */
public final class NotificationCheckListener implements CompoundButton.OnCheckedChangeListener {

    // Owner
    public final ContentDiscussionSettingsFragment owner;

    /**
     * Constructor
     */
    public NotificationCheckListener(ContentDiscussionSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // Acts once per touch: a second check change without a new touch is ignored.
        if (owner.communityTopicViewModel.hasLoaded) {

            // Switch changed
            owner.binding.switchView.setChecked(isChecked);

            ChatViewModel viewModel = owner.communityTopicViewModel;
            int communityId = owner.communityId;
            int topicId = owner.topicId;

            // Send the new notification mode only with a session
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                HashMap<String, String> params = new HashMap<>();
                CommunityNotificationModeEnum none = CommunityNotificationModeEnum.NONE;
                // Checked maps to DEFAULT and unchecked to NONE. The enum name is sent as the
                // notificationMode value.
                params.put("notificationMode", (isChecked ? CommunityNotificationModeEnum.DEFAULT : none).name());
                viewModel.repository.updateTopicSettings(communityId, topicId, params);
            }

            // Set loaded
            owner.communityTopicViewModel.hasLoaded = false;
        }
    }
}
