package app.sync;

import android.database.Cursor;

import app.database.Converters;
import app.database.dao.ChatDaoImpl;

import com.solvoto.devel.database.model.Chat;
import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.model.community.CommunityUnreadMessageCountsModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Writes one set of unread counts into the stored Chat rows of a user and book. Only the
 * community's row is rewritten.
 */
public final class CommunityUnreadCountUpdater implements Runnable {
    public final int bookId;
    public final int userId;
    public final CommunityUnreadMessageCountsModel unreadCounts;

    public CommunityUnreadCountUpdater(int bookId, int userId, CommunityUnreadMessageCountsModel unreadCounts) {
        this.bookId = bookId;
        this.userId = userId;
        this.unreadCounts = unreadCounts;
    }

    @Override
    public final void run() {
        ChatDaoImpl chatDao = (ChatDaoImpl) KnowledgeApp.database.chatDao();
        // Load the stored chats of this user and book
        d.t.h_2 query = d.t.h_2.g("SELECT * FROM Chat WHERE userId LIKE ? AND bookId LIKE ?", 2);
        // Positions are 1-based and follow placeholder order: 1 binds userId, 2 binds bookId.
        query.k(1, userId);
        query.k(2, bookId);
        chatDao.db.b();
        Cursor cursor = d.t.n.b.b(chatDao.db, query, false, null);
        ArrayList<Chat> chats;
        try {
            // Column indexes are resolved once by name, so each row is read by position.
            int entityIdIndex = d.s.a.n(cursor, "entityId");
            int userIdIndex = d.s.a.n(cursor, "userId");
            int bookIdIndex = d.s.a.n(cursor, "bookId");
            int entityTypeIdIndex = d.s.a.n(cursor, "entityTypeId");
            int privacyTypeIdIndex = d.s.a.n(cursor, "privacyTypeId");
            int subtitleInputTypeIdIndex = d.s.a.n(cursor, "subtitleInputTypeId");
            int sortOrderIndex = d.s.a.n(cursor, "sortOrder");
            int titleIndex = d.s.a.n(cursor, "title");
            int subtitleIndex = d.s.a.n(cursor, "subtitle");
            int userIndex = d.s.a.n(cursor, "user");
            int userStateIndex = d.s.a.n(cursor, "userState");
            int itemListIndex = d.s.a.n(cursor, "itemList");
            // Presized to the row count. An empty result leaves the list empty, and the update
            // loop then changes nothing.
            chats = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Chat chat = new Chat();
                chat.setEntityId(cursor.getInt(entityIdIndex));
                chat.setUserId(cursor.getInt(userIdIndex));
                chat.setBookId(cursor.getInt(bookIdIndex));
                chat.setEntityTypeId(cursor.getInt(entityTypeIdIndex));
                chat.setPrivacyTypeId(cursor.getInt(privacyTypeIdIndex));
                chat.setSubtitleInputTypeId(cursor.getInt(subtitleInputTypeIdIndex));
                chat.setSortOrder(cursor.getInt(sortOrderIndex));
                chat.setTitle(cursor.getString(titleIndex));
                chat.setSubtitle(cursor.getString(subtitleIndex));
                // user, userState and itemList are stored as strings and rebuilt into objects
                // through Converters.
                chat.setUser(Converters.toUser(cursor.getString(userIndex)));
                chat.setUserState(Converters.toChatUserState(cursor.getString(userStateIndex)));
                chat.setItemList(Converters.toChatItemList(cursor.getString(itemListIndex)));
                chats.add(chat);
            }
        } finally {
            // Runs whether or not reading a row throws, so the cursor is always closed.
            cursor.close();
            query.T();
        }
        // Apply the new unread counts to the community, its folders and topics
        for (Chat chat : chats) {
            // Only the chat whose entityId equals the community id gets its count changed and is
            // inserted again with all nested items. Other rows are left as read.
            if (chat.getEntityId() == unreadCounts.getCommunityId()) {
                chat.getUserState().setUnreadCount(unreadCounts.getCommunityUnreadCount());
                if (chat.getItemList() != null) {
                    for (ChatItemModel item : chat.getItemList().getItems()) {
                        // Folder id is tested first. If the folder and topic ids are equal, the
                        // item gets the folder count.
                        if (item.getEntityId() == unreadCounts.getChatFolderId()) {
                            item.getUserState().setUnreadCount(unreadCounts.getFolderUnreadCount());
                        } else if (item.getEntityId() == unreadCounts.getTopicId()) {
                            item.getUserState().setUnreadCount(unreadCounts.getTopicUnreadCount());
                        }
                        // Inside this branch only the topic id is compared, so a topic nested one
                        // level down still gets its count.
                        if (item.getItemList() != null) {
                            Iterator iterator = e.a.a.a.a.N(item);
                            while (iterator.hasNext()) {
                                ChatItemModel child = (ChatItemModel) iterator.next();
                                if (child.getEntityId() == unreadCounts.getTopicId()) {
                                    child.getUserState().setUnreadCount(unreadCounts.getTopicUnreadCount());
                                }
                            }
                        }
                    }
                }
                ((ChatDaoImpl) KnowledgeApp.database.chatDao()).insert(chat);
            }
        }
    }
}
