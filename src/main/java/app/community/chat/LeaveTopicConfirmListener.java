/*
 * Handles the OK button of the leave-topic confirmation. The topic owner is sent to a dialog for
 * choosing a new owner, while any other member leaves at once through the settings fragment's
 * leaveTopic.
 */
package app.community.chat;

import android.content.DialogInterface;
import android.os.Bundle;

import app.dialogs.ChangeOwnerDialogFragment;
import e.j.a.session.SessionManager;

public final class LeaveTopicConfirmListener implements DialogInterface.OnClickListener {
    public final TopicSettingsFragment fragment;

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // The owner has to hand the topic over before leaving it
        if (fragment.topicViewModel.chatModel.getCommunityTopic().getOwner() != null
                && fragment.topicViewModel.chatModel.getCommunityTopic()
                .getOwner().getId() == SessionManager.getInstance().getCurrentSessionOrDefault()
                .getUserId()) {
            int community = fragment.communityId;
            int topic = fragment.topicId;
            ChangeOwnerDialogFragment dialogFragment =
                    new ChangeOwnerDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("community_id", community);
            bundle.putInt("topic_id", topic);
            dialogFragment.setArguments(bundle);
            // Request code 21 is the code TopicSettingsFragment.onActivityResult matches before it
            // sends the chosen member as ownerUserId, so the two must change together.
            dialogFragment.setTargetFragment(fragment, 21);
            dialogFragment.show(fragment.getParentFragmentManager(),
                    ChangeOwnerDialogFragment.TAG);
        } else {
            // Non-owners take this path, and so does everyone when the topic has no owner.
            fragment.leaveTopic();
        }
    }

    public LeaveTopicConfirmListener(final TopicSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
