/*
 * Attaches a fetched chat item list to a chat that is already stored, then writes the chat back
 * through the chat DAO. The chat is looked up by the signed-in user's id, the userId field and
 * siteId. Nothing is saved when no such chat exists or when the list is null or empty.
 */
package app.sync;

import com.solvoto.devel.database.model.Chat;
import com.solvoto.devel.model.chat.ChatItemListModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.ChatDaoImpl;
import app.database.dao.SiteSummaryDao;

import e.j.a.session.SessionManager;

public final class ChatItemListSaveTask implements Runnable {
    public final int siteId;
    public final int userId;
    public final ChatItemListModel itemList;


    @Override public final void run() {
        int siteId2 = this.siteId;
        int userId2 = this.userId;
        ChatItemListModel itemList2 = this.itemList;
        if (itemList2 != null && itemList2.getItems().size() > 0) {
            app.database.dao.ChatDao siteSummaryDataSource = KnowledgeApp.retrieveDb.chatDao();
            // SessionManager supplies the current user id as a string; parseInt throws
            // NumberFormatException if that string is null or not numeric.
            int currentUserId = Integer.parseInt(SessionManager.getInstance().getCurrentUserId());
            Chat chat = ((ChatDaoImpl) siteSummaryDataSource).findChat(currentUserId, userId2, siteId2);
            if (chat != null) {
                chat.setItemList(itemList2);
                ((ChatDaoImpl) KnowledgeApp.retrieveDb.chatDao()).insert(chat);
            }
        }
    }

    public ChatItemListSaveTask(int siteId, int userId, ChatItemListModel chatItemListModel) {
        this.siteId = siteId;
        this.userId = userId;
        this.itemList = chatItemListModel;
    }
}
