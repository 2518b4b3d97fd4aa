package app.community.chat;

import app.viewmodel.CommunityFoldersViewModel;

/**
 * Hands the settings fragment to the folders request as its callback; it adds no methods.
 */
public final class FoldersLoadedCallback implements CommunityFoldersViewModel.Callback {
    public final TopicSettingsFragment fragment;

    public FoldersLoadedCallback(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }
}
