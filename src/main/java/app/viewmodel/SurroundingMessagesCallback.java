/*
 * Callback for a CommunityRepository message request that forwards the loaded response to
 * CommunityMessagesViewModel.handleMessagesResponse. It sends the book id, community id and
 * listener captured at construction along with the response. Unlike MessageLoadTask, it leaves the
 * view model's hasMore flag untouched.
 */
package app.viewmodel;

import app.sync.CommunityRepository;

import com.solvoto.devel.model.community.CommunityMessageListResponseModel;

public final class SurroundingMessagesCallback implements CommunityRepository.MessagesCallback {
  public final CommunityMessagesViewModel viewModel;
  public final int bookId;
  public final int communityId;
  public final CommunityMessagesViewModel.MessagesCallback callback;

  @Override
  public void onMessagesLoaded(final CommunityMessageListResponseModel model) {
    // The two ids go in the same argument positions that MessageLoadTask fills with its page and
    // page size.
    viewModel.handleMessagesResponse(bookId,
                                     communityId,
                                     model,
                                     callback);
  }

  public SurroundingMessagesCallback(CommunityMessagesViewModel viewModel,
                                  int bookId,
                                  int communityId,
                                  CommunityMessagesViewModel.MessagesCallback callback) {
    this.viewModel = viewModel;
    this.bookId = bookId;
    this.communityId = communityId;
    this.callback = callback;
  }
}
