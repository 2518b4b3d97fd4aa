/*
 * Receives one page of community messages from CommunityRepository and passes it to the owning
 * CommunityMessagesViewModel. It carries the page number, page size and listener captured when the
 * request was made, so the view model handles the response in the context of that request.
 */
package app.viewmodel;

import com.solvoto.devel.model.community.CommunityMessageListResponseModel;
import app.sync.CommunityRepository;

public final class MessageLoadTask implements CommunityRepository.MessagesCallback {

    public final CommunityMessagesViewModel repository;
    public final int page;
    public final int pageSize;
    public final CommunityMessagesViewModel.MessagesCallback listener;

    public MessageLoadTask(CommunityMessagesViewModel repository, int page, int pageSize, CommunityMessagesViewModel.MessagesCallback listener) {
        this.repository = repository;
        this.page = page;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    @Override
    public final void onMessagesLoaded(CommunityMessageListResponseModel response) {
        // Stores the response's hasMore flag on the view model before the response is handled, so
        // anything that reads hasMore during handling already sees the new value.
        this.repository.hasMore = response.isHasMore();
        this.repository.handleMessagesResponse(this.page, this.pageSize, response, this.listener);
    }
}
