/*
 * Puts a fetched nested item list onto the one item of a stored chat whose entity id matches, then
 * writes the whole chat back through the chat DAO. The chat is looked up by the signed-in user's
 * id, chatId and ownerId, in that argument order. Nothing is written when the new list is null or
 * empty, when no chat or no chat item list is stored, or when no item has the entity id.
 */
package app.sync;

import com.solvoto.devel.database.model.Chat;
import com.solvoto.devel.model.chat.ChatItemListModel;
import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.ChatDaoImpl;
import app.database.dao.SiteSummaryDao;

import e.j.a.session.SessionManager;

import java.util.Iterator;

public final class ChatItemListUpdateTask implements Runnable {
    public final int ownerId;
    public final int chatId;
    public final int entityId;
    public final ChatItemListModel itemList;

    @Override public final void run() {
        int ownerId2 = this.ownerId;
        int chatId2 = this.chatId;
        int entityId2 = this.entityId;
        ChatItemListModel itemList2 = this.itemList;
        if (itemList2 != null && itemList2.getItems().size() > 0) {
            app.database.dao.ChatDao siteSummaryDataSource = KnowledgeApp.retrieveDb.chatDao();
            // parseInt throws NumberFormatException if the session's current user id is null or
            // not numeric.
            int currentUserId = Integer.parseInt(SessionManager.getInstance().getCurrentUserId());

            Chat chat = ((ChatDaoImpl) siteSummaryDataSource).findChat(currentUserId, chatId2, ownerId2);

            if (chat != null && chat.getItemList() != null) {
                // The chat is only saved when an item with the matching entity id was found
                Iterator it = chat.getItemList().getItems().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    ChatItemModel chatItem = (ChatItemModel) it.next();
                    int index = chat.getItemList().getItems().indexOf(chatItem);
                    // Only the first match is updated: with item entity ids 3, 8, 8 and entityId
                    // 8, the second item gets the new list and the loop breaks to the insert.
                    if (chatItem.getEntityId() == entityId2) {
                        ((ChatItemModel) chat.getItemList().getItems().get(index)).setItemList(itemList2);
                        break;
                    }
                }
                ((ChatDaoImpl) KnowledgeApp.retrieveDb.chatDao()).insert(chat);
            }
        }
    }

    public ChatItemListUpdateTask(int ownerId, int chatId, int entityId, ChatItemListModel itemListModel) {
        this.ownerId = ownerId;
        this.chatId = chatId;
        this.entityId = entityId;
        this.itemList = itemListModel;
    }
}
