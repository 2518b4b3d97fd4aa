/*
 * Delivers a new empty list to a CommunityMessagesViewModel.MessagesCallback, so the callback gets
 * a no-messages result instead of null.
 */
package app.viewmodel;

import java.util.ArrayList;

public final class EmptyResultTask implements Runnable {
    public final CommunityMessagesViewModel.MessagesCallback callback;
    @Override
    public final void run() {
        callback.onMessages(new ArrayList<>());
    }

    public EmptyResultTask(CommunityMessagesViewModel.MessagesCallback callback) {
        this.callback = callback;
    }
}
