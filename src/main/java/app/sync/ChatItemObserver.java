/*
 * LiveData observer that moves each non-null chat item list off the UI path by queueing a
 * ChatItemListUpdateTask for the same site, chat and thread on the disk executor.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.chat.ChatItemListModel;

import androidx.lifecycle.Observer;

public final class ChatItemObserver implements Observer {
    public final int siteId;
    public final int chatId;
    public final int threadId;

    public ChatItemObserver(int siteId, int chatId, int threadId) {
        this.siteId = siteId;
        this.chatId = chatId;
        this.threadId = threadId;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatItemListModel chatItemListModel = (ChatItemListModel) obj;
        // Null emissions are skipped, so no task is queued for them.
        if (chatItemListModel != null) {
            AppExecutors.getInstance().diskIO.execute(new ChatItemListUpdateTask(this.siteId, this.chatId, this.threadId, chatItemListModel));
        }
    }
}
