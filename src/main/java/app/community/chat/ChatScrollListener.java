/*
 * Pages in older chat messages while the user scrolls. Each scroll stores the last visible
 * position in the view model. When the list nears its top, more pages exist and no request is
 * pending, it asks the fragment for the page before the first loaded message.
 */
package app.community.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChatScrollListener extends RecyclerView.OnScrollListener {
  public final ChatMessagesFragment chatFragment;

  public ChatScrollListener(ChatMessagesFragment chatFragment) {
    this.chatFragment = chatFragment;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    final LinearLayoutManager manager = (LinearLayoutManager) this.chatFragment.mBinding.recyclerView.getLayoutManager();
    final int startPoint = manager.findFirstVisibleItemPosition();

    this.chatFragment.mChatViewModel.offset = ((LinearLayoutManager) this.chatFragment.mBinding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();

    // Near the top means the first visible position is 5 or less. isLoading is set right after the
    // request, so later scroll events send nothing while it stays true.
    if(this.chatFragment.mChatViewModel.hasMore && !this.chatFragment.mChatViewModel.isLoading && startPoint <= 5) {
      if(chatFragment.mChatViewModel.messages.size() > 0) {
        // The first loaded message's id is stored in pageSize and passed to loadMessages as the
        // anchor. With no messages loaded, the previous pageSize is sent again.
        chatFragment.mChatViewModel.pageSize = chatFragment.mChatViewModel.messages.get(0).getId();
      }
      this.chatFragment.loadMessages(this.chatFragment.mChatViewModel.pageSize, false);
      this.chatFragment.mChatViewModel.isLoading = true;
    }
  }
}
