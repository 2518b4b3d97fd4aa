/*
 * LiveData observer that saves each non-null message list response through the repository's
 * saveMessages on the disk-IO executor. The save is keyed by the site and topic ids captured at
 * construction, and the callback is handed to that call. The lambda captures the local copies of
 * the fields. The repository is null-checked on the delivering thread before anything is queued,
 * so a missing repository fails there and not on the executor.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityMessageListResponseModel;

import java.util.Objects;

public final class CommunityMessagesObserver implements Observer {
    public final CommunityRepository service;
    public final int siteId;
    public final int topicId;
    public final CommunityRepository.MessagesCallback callback;

    @Override
    public final void onChanged(Object arg) {
        CommunityRepository service2 = service;
        int siteId2 = siteId;
        int topicId2 = topicId;
        CommunityRepository.MessagesCallback callback2 = callback;
        CommunityMessageListResponseModel response = (CommunityMessageListResponseModel) arg;
        Objects.requireNonNull(service2);
        if (response != null) {
            AppExecutors appExecutors = AppExecutors.getInstance();
            appExecutors.diskIO.execute(() -> {
                service2.saveMessages(siteId2, topicId2, response, callback2);
            });
        }
    }

    public CommunityMessagesObserver(CommunityRepository service, int siteId, int topicId, CommunityRepository.MessagesCallback callback) {
        this.service = service;
        this.siteId = siteId;
        this.topicId = topicId;
        this.callback = callback;
    }
}
