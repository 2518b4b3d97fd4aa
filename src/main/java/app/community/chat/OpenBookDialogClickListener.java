/*
 * Builds a MoveTopicDialogFragment, gives it the fragment's book and community ids as arguments,
 * and shows it through the parent fragment manager.
 */
package app.community.chat;

import android.os.Bundle;
import android.view.View;

import app.dialogs.MoveTopicDialogFragment;

/**
 * Opens the folder picker for moving the topic. The chosen folder comes back to the settings
 * fragment under request code 20.
 */
public final class OpenBookDialogClickListener implements View.OnClickListener {
    public final TopicSettingsFragment fragment;

    public OpenBookDialogClickListener(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        MoveTopicDialogFragment moveTopicDialogFragment = new MoveTopicDialogFragment();
        Bundle bundle = new Bundle();
        // The ids are read from the fragment when the click happens, not when the listener is
        // created.
        bundle.putInt("book_id", topicSettingsFragment.bookId);
        bundle.putInt("community_id", topicSettingsFragment.communityId);
        moveTopicDialogFragment.setArguments(bundle);
        // The target fragment and code 20 are how the picked folder reaches the settings fragment,
        // so the code must stay distinct from the 22 used by the unarchive picker.
        moveTopicDialogFragment.setTargetFragment(topicSettingsFragment, 20);
        moveTopicDialogFragment.show(topicSettingsFragment.getParentFragmentManager(), MoveTopicDialogFragment.TAG);
    }
}
