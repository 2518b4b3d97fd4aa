/*
 * Asks for confirmation before a topic is archived from topic settings. A click builds a Material
 * dialog with the archive message; OK passes control to ArchiveTopicClickListener bound to the
 * same fragment, and Cancel, given a null listener, just dismisses.
 */
package app.community.chat;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ArchiveClickListener implements View.OnClickListener {
    public final TopicSettingsFragment fragment;

    public /* synthetic */ ArchiveClickListener(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        // requireContext throws if the fragment is not attached, so clicks must arrive while it is
        // added.
        MaterialAlertDialogBuilder confirmBuilder = new MaterialAlertDialogBuilder(topicSettingsFragment.requireContext(), 0);
        confirmBuilder.setMessage(R.string.community_settings_archive_topic_message);
        confirmBuilder.setPositiveButton(android.R.string.ok, new ArchiveTopicClickListener(topicSettingsFragment)).setNegativeButton(android.R.string.cancel, null).show();
    }
}
