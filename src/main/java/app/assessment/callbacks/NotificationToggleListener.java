/*
 * Sends a topic's notification mode to the server when the settings switch changes. It works with
 * UserTouchListener, which sets the shared userTouched flag on touch; this listener acts only
 * while the flag is set and then clears it, so each touch allows at most one update.
 */
package app.assessment.callbacks;

import android.widget.CompoundButton;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;

import e.j.a.session.SessionManager;
import app.viewmodel.DiscussionBoardSettingsViewModel;

import java.util.HashMap;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DiscussionBoardSettingsFragment question;
    
    public NotificationToggleListener(DiscussionBoardSettingsFragment question) {
        this.question = question;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DiscussionBoardSettingsFragment fragment = this.question;
        // Only changes made by the user are sent to the server.
        if (fragment.topicViewModel.userTouched) {
            fragment.binding.switchControl.setChecked(isChecked);
            DiscussionBoardSettingsViewModel viewModel = fragment.topicViewModel;
            int communityId = fragment.communityId;
            int topicId = fragment.topicId;
            // Without a current session no request is made, but the flag is still cleared below.
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                HashMap<String, String> map = new HashMap<>();
                CommunityNotificationModeEnum mode = CommunityNotificationModeEnum.NONE;
                // Checked maps to DEFAULT and unchecked to NONE, sent by enum name under the
                // notificationMode key.
                map.put("notificationMode", (isChecked ? CommunityNotificationModeEnum.DEFAULT : mode).name());
                viewModel.repository.updateTopicSettings(communityId, topicId, map);
            }
            // Cleared on every handled change, so a later setChecked from code is not sent unless
            // another touch comes first.
            fragment.topicViewModel.userTouched = false;
        }
    }
}
