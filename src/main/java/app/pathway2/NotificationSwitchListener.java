/*
 * Sends the topic's notification mode when the user flips the settings switch: checked maps to
 * DEFAULT, unchecked to NONE. A change that no touch preceded, such as a programmatic setChecked,
 * is ignored.
 */
package app.pathway2;

import android.widget.CompoundButton;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;

import e.j.a.session.SessionManager;
import app.viewmodel.MessageViewModel;

import java.util.HashMap;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final PathwaySettingsFragment controller;

    @Override public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        PathwaySettingsFragment controller = this.controller;
        if (controller.notificationViewModel.userTouched)
        { // skip event on view toggling
            // Setting the state the switch already has does not fire this listener again.
            controller.binding.switchView.setChecked(checked);
            MessageViewModel viewModel = controller.notificationViewModel;
            int communityId = controller.communityId;
            int topicId = controller.topicId;
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null)
            {
                HashMap<String, String> params = new HashMap<>();
                params.put("notificationMode", (checked ?
                    CommunityNotificationModeEnum.DEFAULT : CommunityNotificationModeEnum.NONE).name());
                viewModel.repository.updateTopicSettings(communityId, topicId, params);
            }
            // The flag is cleared after each handled change, so the next change is ignored unless
            // another touch comes first.
            controller.notificationViewModel.userTouched = false;
        }
    }

    public NotificationSwitchListener(PathwaySettingsFragment controller)
    {
        this.controller = controller;
    }
}
