/*
 * Sends a topic's new notification mode when the user flips the switch in ContactSettingsFragment.
 * A check change is acted on only while the settings model's loading flag, raised by
 * SettingsTouchListener, is set. The flag is then lowered, so a later change made from code is
 * ignored until the next touch.
 */
package app.contact.ui;

import android.widget.CompoundButton;

import e.j.a.session.SessionManager;
import app.viewmodel.ResourceViewModel;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;

import java.util.HashMap;

public final class NotificationCheckListener
implements CompoundButton.OnCheckedChangeListener{
    public final ContactSettingsFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        // Only changes started by a touch on the switch are sent
        if (this.fragment.settingsViewModel.loading) {
            this.fragment.binding.switchCompat.setChecked(bl);
            ResourceViewModel settingsViewModel = this.fragment.settingsViewModel;
            int communityId = this.fragment.communityId;
            int topicId = this.fragment.topicId;
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                HashMap<String, String> params = new HashMap<>();
                // Checked maps to DEFAULT and unchecked to NONE, sent by enum name under the
                // notificationMode key.
                params.put("notificationMode", (bl ? CommunityNotificationModeEnum.DEFAULT : CommunityNotificationModeEnum.NONE).name());
                settingsViewModel.repository.updateTopicSettings(communityId, topicId, params);
            }
            this.fragment.settingsViewModel.loading = false;
        }
    }

    public NotificationCheckListener(ContactSettingsFragment contactSettingsFragment) {
        this.fragment = contactSettingsFragment;
    }
}
