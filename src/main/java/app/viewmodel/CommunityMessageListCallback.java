/*
 * Adapts CommunityRepository's message callback to the view model's own callback. When a page
 * arrives, it records whether more pages exist on the shared view model. It then delegates the
 * response, together with the page index and size it was created with, to handleMessagesResponse.
 */
package app.viewmodel;

import com.solvoto.devel.model.community.CommunityMessageListResponseModel;

import app.sync.CommunityRepository;

public final class CommunityMessageListCallback implements CommunityRepository.MessagesCallback {
    public final CommunityMessagesViewModel presenter;
    public final int pageIndex;
    public final int pageSize;
    public final CommunityMessagesViewModel.MessagesCallback callback;

    public CommunityMessageListCallback(CommunityMessagesViewModel presenter, int pageIndex, int pageSize, CommunityMessagesViewModel.MessagesCallback callback) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final void onMessagesLoaded(CommunityMessageListResponseModel it) {
        CommunityMessagesViewModel presenter = this.presenter;
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        CommunityMessagesViewModel.MessagesCallback callback = this.callback;
        // Set before delegating, so handleMessagesResponse and anything it triggers already see
        // the new hasMore value; a null response would throw here.
        presenter.hasMore = it.isHasMore();
        // Page index and size come from construction, so each request needs its own instance to
        // keep responses matched to their page.
        presenter.handleMessagesResponse(pageIndex, pageSize, it, callback);
    }
}
