/*
 * Observes one page of a community's message list. Each non-null response is saved on the disk
 * executor through repository.saveMessages, along with the community id, page number and the
 * caller's callback.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityMessageListResponseModel;

import androidx.lifecycle.Observer;

public final class CommunityMessageListObserver2 implements Observer {
    public final CommunityRepository.MessagesCallback callback;
    public final int communityId;
    public final CommunityRepository repository;
    /**
     * Page number passed through unchanged to saveMessages.
     */
    public final int page;

    public CommunityMessageListObserver2(CommunityRepository communityRepository, int communityId, int page, CommunityRepository.MessagesCallback messagesCallback) {
        this.repository = communityRepository;
        this.communityId = communityId;
        this.page = page;
        this.callback = messagesCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        CommunityMessageListResponseModel communityMessageListResponse = (CommunityMessageListResponseModel) obj;
        if (communityMessageListResponse != null) {
            // The lambda reads the final fields when it runs on the executor, so the values given
            // at construction are the ones used.
            AppExecutors.getInstance().diskIO.execute(() -> repository.saveMessages(communityId, page, communityMessageListResponse, callback));
        }
    }
}
