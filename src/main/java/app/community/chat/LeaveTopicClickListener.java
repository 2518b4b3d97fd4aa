/*
 * Click handler for leaving a topic; it picks one of two dialogs based on the topic held in the
 * shared view model. A sole member who is also the owner gets only an informational dialog whose
 * OK does nothing. Everyone else gets a confirmation whose OK goes to LeaveTopicConfirmListener.
 */
package app.community.chat;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.SessionManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class LeaveTopicClickListener implements View.OnClickListener {
    public final TopicSettingsFragment fragment;

    @Override
    public void onClick(final View view) {
        MaterialAlertDialogBuilder alertDialogBuilder;
        MaterialAlertDialogBuilder alertDialogBuilder2;
        // All three conditions must hold: an owner is set, that owner is the signed-in user from
        // the session, and the member count is exactly 1. A topic with no owner takes the
        // confirmation path.
        if (fragment.topicViewModel.chatModel.getCommunityTopic().getOwner() != null
                && fragment.topicViewModel.chatModel.getCommunityTopic()
                .getOwner().getId() == SessionManager.getInstance().getCurrentSessionOrDefault()
                .getUserId()
                && fragment.topicViewModel.chatModel.getCommunityTopic().getMemberCount() == 1) {
            alertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
            alertDialogBuilder.setMessage(R.string.community_settings_leave_topic_only_user);
            alertDialogBuilder = alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
            alertDialogBuilder2 = alertDialogBuilder;
        } else {
            MaterialAlertDialogBuilder alertDialogBuilder3 = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
            alertDialogBuilder3.setMessage(R.string.community_settings_leave_topic_message);
            alertDialogBuilder3 = alertDialogBuilder3.setPositiveButton(android.R.string.ok, new LeaveTopicConfirmListener(fragment));
            // A null listener on cancel only dismisses the dialog.
            alertDialogBuilder3.setNegativeButton(android.R.string.cancel, null);
            alertDialogBuilder2 = alertDialogBuilder3;
        }
        alertDialogBuilder2.show();
    }

    public LeaveTopicClickListener(final TopicSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
