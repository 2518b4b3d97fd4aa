/*
 * Turns the settings switch into a notification-mode update for the topic: DEFAULT when checked
 * and NONE when unchecked. It works with TouchFlagListener through the view model's shared busy
 * flag. A change is sent only when a touch has set that flag, and the flag is cleared afterwards,
 * so later programmatic changes are not sent.
 */
package app.community.support;

import android.widget.CompoundButton;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;

import e.j.a.session.SessionManager;
import app.viewmodel.SupportSettingsViewModel;

import java.util.HashMap;
import java.util.Objects;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        // Only changes that follow a user touch are sent
        if (supportSettingsFragment.supportViewModel.busy) {
            supportSettingsFragment.binding.switchView.setChecked(z);
            SupportSettingsViewModel surveyViewModel4 = supportSettingsFragment.supportViewModel;
            int communityId = supportSettingsFragment.communityId;
            int topicId = supportSettingsFragment.topicId;
            Objects.requireNonNull(surveyViewModel4);
            // With no current session, no request is made, but busy is still reset below.
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                CommunityNotificationModeEnum communityNotificationModeEnum = CommunityNotificationModeEnum.NONE;
                if (z) {
                    communityNotificationModeEnum = CommunityNotificationModeEnum.DEFAULT;
                }
                // The mode is sent by enum name; for example, checking the switch sends
                // notificationMode=DEFAULT.
                hashMap.put("notificationMode", communityNotificationModeEnum.name());
                surveyViewModel4.topicRepository.updateTopicSettings(communityId, topicId, hashMap);
            }
            // Resetting here means another touch is needed before the next change is sent.
            supportSettingsFragment.supportViewModel.busy = false;
        }
    }

    public NotificationToggleListener(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
