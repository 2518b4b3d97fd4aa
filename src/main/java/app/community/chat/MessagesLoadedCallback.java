/*
 * Callback that hands a loaded batch of topic messages to the chat fragment, together with a flag
 * derived from how the load was started.
 */
package app.community.chat;

import app.viewmodel.CommunityMessagesViewModel;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class MessagesLoadedCallback implements CommunityMessagesViewModel.MessagesCallback {
    public final ChatMessagesFragment fragment;
    public final boolean isRefresh;
    public final Integer lastMessageId;

    @Override
    public void onMessages(final List list) {
        Objects.requireNonNull(fragment);
        Timber.d("onCommunityMessagesInTopic", new Object[0]);
        // The flag is (lastMessageId == null && !isRefresh) || the adapter is empty. A first load
        // with no anchor gives true, while anchor 42 with 10 items already shown gives false.
        fragment.updateMessages(list,
                lastMessageId == null && !isRefresh || fragment.mAdapter.getItemCount() == 0);
    }

    public MessagesLoadedCallback(final ChatMessagesFragment fragment,
                                  final Integer lastMessageId,
                                  final boolean isRefresh) {
        this.fragment = fragment;
        this.lastMessageId = lastMessageId;
        this.isRefresh = isRefresh;
    }
}
