/*
 * Dialog button handler that reads the community id, the topic id and the repository from
 * TopicSettingsFragment at the moment of the press. The archive call reports into a holder made on
 * that press, and both a folder sync and the fragment's closing observer watch that holder.
 */
package app.community.chat;

import android.content.DialogInterface;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import app.sync.CommunityFoldersSyncObserver2;
import app.sync.CommunityRepository;
import e.j.a.session.SessionManager;
import util.AppStrings;

/**
 * Archives the topic for the current user once the archive dialog is confirmed. Without a session
 * no request is sent.
 */
public final class ArchiveTopicClickListener implements DialogInterface.OnClickListener {
    public final TopicSettingsFragment fragment;

    public ArchiveTopicClickListener(TopicSettingsFragment topicSettingsFragment) {
        this.fragment = topicSettingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TopicSettingsFragment topicSettingsFragment = this.fragment;
        int community = topicSettingsFragment.communityId;
        CommunityRepository communityRepository = topicSettingsFragment.settingsViewModel.repository;
        androidx.lifecycle.MutableLiveData result = AppStrings.createBookHolder(communityRepository);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // The callback receives the request key along with the repository's viewState and
            // stateLiveData and this press's result holder.
            KnowledgeApp.apiService.archiveUserTopic(community, session.getUserId(), topicSettingsFragment.topicId).enqueue(new RequestStatusCallback<>("REQUEST_ARCHIVE_TOPIC", communityRepository.viewState, communityRepository.stateLiveData, result));
            // observeForever stays registered until it is removed, whatever the fragment's
            // lifecycle, so the folder sync for this community can run after the screen closes.
            result.observeForever(new CommunityFoldersSyncObserver2(communityRepository, community));
        }
        // The same ending as unarchive: settings-updated event, then the screen closes.
        result.observe(topicSettingsFragment, new UnarchiveTopicObserver(topicSettingsFragment));
    }
}
