/*
 * Builds an UnarchiveTopicDialogFragment, gives it the fragment's community and topic ids as
 * arguments, and shows it through the parent fragment manager.
 */
package app.community.chat;

import android.os.Bundle;
import android.view.View;

import app.dialogs.UnarchiveTopicDialogFragment;

/**
 * Opens the folder picker for unarchiving the topic. The chosen folder comes back to the settings
 * fragment under request code 22.
 */
public final class OpenTopicDialogClickListener implements View.OnClickListener {
    public final TopicSettingsFragment fragment;

    public OpenTopicDialogClickListener(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        UnarchiveTopicDialogFragment unarchiveTopicDialogFragment = new UnarchiveTopicDialogFragment();
        Bundle bundle = new Bundle();
        // Unlike the move picker, this dialog is given the topic id and not the book id.
        bundle.putInt("community_id", topicSettingsFragment.communityId);
        bundle.putInt("topic_id", topicSettingsFragment.topicId);
        unarchiveTopicDialogFragment.setArguments(bundle);
        // Code 22 keeps this dialog's result apart from the move picker's code 20, since both
        // report to the same settings fragment.
        unarchiveTopicDialogFragment.setTargetFragment(topicSettingsFragment, 22);
        unarchiveTopicDialogFragment.show(topicSettingsFragment.getParentFragmentManager(), UnarchiveTopicDialogFragment.TAG);
    }
}
