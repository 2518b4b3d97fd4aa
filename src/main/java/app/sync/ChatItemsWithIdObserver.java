/*
 * Receives chat item lists and queues each non-null one as a ChatItemListSaveTask on the disk-IO
 * executor, together with the room id and item id fixed at construction.
 */
package app.sync;

import com.solvoto.devel.model.chat.ChatItemListModel;

import app.storage.AppExecutors;

import androidx.lifecycle.Observer;

public final class ChatItemsWithIdObserver implements Observer<ChatItemListModel> {
    public final int roomId;
    public final int itemId;

    public ChatItemsWithIdObserver(int roomId, int itemId) {
        this.roomId = roomId;
        this.itemId = itemId;
    }

    @Override
    public void onChanged(ChatItemListModel networkData) {
        int roomId = this.roomId;
        int itemId = this.itemId;

        // Null emissions are dropped, so no save task runs for them.
        if (networkData != null) {
            AppExecutors.getInstance()
                    .diskIO
                    .execute(new ChatItemListSaveTask(roomId, itemId, networkData));
        }
    }
}
