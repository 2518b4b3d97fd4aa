/*
 * Receives chat item lists and queues each non-null one as a ChatItemsTask on the shared disk-IO
 * executor, together with the chat id fixed at construction.
 */
package app.sync;

import com.solvoto.devel.model.chat.ChatItemListModel;

import app.storage.AppExecutors;

import androidx.lifecycle.Observer;

public final class ChatItemsObserver implements Observer<ChatItemListModel> {
    public final int chatId;

    public ChatItemsObserver(int chatId) {
        this.chatId = chatId;
    }

    @Override
    public void onChanged(ChatItemListModel networkData) {
        int chatId = this.chatId;

        // A null emission queues nothing.
        if (networkData != null) {
            AppExecutors.getInstance()
                    .diskIO
                    .execute(new ChatItemsTask(chatId, networkData));
        }
    }
}
