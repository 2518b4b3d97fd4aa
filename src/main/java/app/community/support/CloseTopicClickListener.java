/*
 * Positive button of the close-ticket dialog. It sends a status update that sets the topic to
 * CLOSED for the fragment's community and topic, then watches the result LiveData twice. One
 * observer resyncs community folders, and the other dismisses the dialog and finishes the
 * activity.
 */
package app.community.support;

import android.content.DialogInterface;

import com.solvoto.devel.model.community.CommunityTopicStatusEnum;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import app.sync.CommunityFoldersSyncObserver;
import app.sync.CommunityRepository;
import app.viewmodel.SupportSettingsViewModel;

import util.AppStrings;

import java.util.HashMap;
import java.util.Objects;

public final class CloseTopicClickListener implements DialogInterface.OnClickListener {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        SupportSettingsViewModel surveyViewModel4 = supportSettingsFragment.supportViewModel;
        int communityId = supportSettingsFragment.communityId;
        int topicId = supportSettingsFragment.topicId;
        Objects.requireNonNull(surveyViewModel4);
        HashMap<String, String> hashMap = new HashMap<>();
        // The API takes a string map, so the CLOSED enum's numeric id is converted with
        // String.valueOf before it is sent as statusId.
        hashMap.put("statusId", String.valueOf(CommunityTopicStatusEnum.CLOSED.getId()));
        CommunityRepository communityRepository = surveyViewModel4.topicRepository;
        // The result holder is built by AppStrings.createBookHolder for this repository;
        // RequestStatusCallback delivers the response into it.
        androidx.lifecycle.MutableLiveData result = AppStrings.createBookHolder(communityRepository);
        KnowledgeApp.apiService.updateTopicStatus(communityId, topicId, hashMap).enqueue(new RequestStatusCallback<>("REQUEST_UPDATE_TOPIC_STATUS", communityRepository.viewState, communityRepository.stateLiveData, result));
        // observeForever is not bound to any lifecycle, so the folder resync for this community
        // still runs if the screen is gone when the reply arrives.
        result.observeForever(new CommunityFoldersSyncObserver(communityRepository, communityId));
        // This observer is bound to the fragment's lifecycle, so the dismiss-and-finish step runs
        // only while the fragment is active.
        result.observe(supportSettingsFragment, new DismissFinishObserver(supportSettingsFragment, dialogInterface));
    }

    public CloseTopicClickListener(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
