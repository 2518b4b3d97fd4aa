package app.community.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads older messages when the list is scrolled near the top.
 */
public class ChatScrollListener extends RecyclerView.OnScrollListener {
  public final ChatMessagesFragment chatFragment;

  public ChatScrollListener(ChatMessagesFragment chatFragment) {
    this.chatFragment = chatFragment;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    final LinearLayoutManager manager = (LinearLayoutManager) this.chatFragment.binding.messageList.getLayoutManager();
    final int startPoint = manager.findFirstVisibleItemPosition();

    // Stores the last visible position as the offset on every scroll event.
    this.chatFragment.chatViewModel.setOffset(((LinearLayoutManager) this.chatFragment.binding.messageList.getLayoutManager()).findLastVisibleItemPosition());

    if(this.chatFragment.chatViewModel.isHasMore() && !this.chatFragment.chatViewModel.isLoading() && startPoint <= 5) {
      if(chatFragment.chatViewModel.getMessages().size() > 0) {
        // The first message's id becomes the cursor passed to loadMessages; for example, id 812
        // gives loadMessages(812, false). With no messages, the previous value is kept.
        chatFragment.chatViewModel.setPageSize(chatFragment.chatViewModel.getMessages().get(0).getId());
      }
      this.chatFragment.loadMessages(this.chatFragment.chatViewModel.getPageSize(), false);
      // Set after the call so that the next scroll event does not request the same page again.
      this.chatFragment.chatViewModel.setLoading(true);
    }
  }
}
