/*
 * Runnable that hands a list of folders to a topic settings fragment and wires five of its
 * binding's buttons to click listeners, each built with that fragment. The callback must be a
 * ChatDialogCallback, since its fragment field is reached through a cast. The fragment's binding
 * and settingsViewModel must exist when this runs.
 */
package app.viewmodel;

import app.community.chat.ArchiveClickListener;
import app.community.chat.ChatDialogCallback;
import app.community.chat.CopyEmailClickListener;
import app.community.chat.LeaveTopicClickListener;
import app.community.chat.OpenBookDialogClickListener;
import app.community.chat.OpenTopicDialogClickListener;
import app.community.chat.TopicSettingsFragment;

import java.util.List;

public final class PageClickBinder implements Runnable {
    public final CommunityFoldersViewModel.Callback callback;
    public final List items;

    public PageClickBinder(CommunityFoldersViewModel.Callback callback, List items) {
        super();
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void run() {
        CommunityFoldersViewModel.Callback callback = this.callback;
        List items = this.items;
        TopicSettingsFragment fragment = ((ChatDialogCallback) callback).fragment;
        // The list reference is stored as given, so later changes to it show through the view
        // model.
        fragment.settingsViewModel.folders = items;
        fragment.binding.saveButton.setOnClickListener(new OpenBookDialogClickListener(fragment));
        fragment.binding.primaryButton.setOnClickListener(new ArchiveClickListener(fragment));
        fragment.binding.confirmButton.setOnClickListener(new OpenTopicDialogClickListener(fragment));
        fragment.binding.cancelButton.setOnClickListener(new LeaveTopicClickListener(fragment));
        fragment.binding.secondaryButton.setOnClickListener(new CopyEmailClickListener(fragment));
    }

}
