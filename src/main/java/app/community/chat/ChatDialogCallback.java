/*
 * Stores the topic settings fragment for use as a folder view-model callback; this class body
 * overrides no methods.
 */
package app.community.chat;

import app.viewmodel.CommunityFoldersViewModel;

public final class ChatDialogCallback implements CommunityFoldersViewModel.Callback {
    public final TopicSettingsFragment fragment;

    public ChatDialogCallback(TopicSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
