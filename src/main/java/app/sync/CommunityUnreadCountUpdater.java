/*
 * Applies one set of unread counts to the locally stored chats of one user and book. run loads
 * every matching Chat row through a raw Room query and maps each cursor row into a Chat entity. It
 * then finds the chat whose entity id is the community id and updates the unread counts of the
 * community, the matching folder and the matching topic inside its item tree. Finally it inserts
 * the changed chat back through the chat DAO. The book id, user id and counts are fixed at
 * construction, so each instance carries one update.
 */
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
        ChatDaoImpl chatDao = (ChatDaoImpl) KnowledgeApp.retrieveDb.chatDao();
        // Load the stored chats of this user and book
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE userId LIKE ? AND bookId LIKE ?", 2);
        // Both ints are bound as longs to the two placeholders. The bound numbers contain no
        // wildcard characters, so LIKE matches only rows whose value has the same text.
        query.bindLong(1, userId);
        query.bindLong(2, bookId);
        // This is Room's guard against running this blocking query inside a coroutine-based
        // transaction. In the query call, false means the cursor is not copied into memory and
        // null means there is no cancellation signal.
        chatDao.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(chatDao.__db, query, false, null);
        ArrayList<Chat> chats;
        try {
            // Column positions are looked up by name once before the loop. getColumnIndexOrThrow
            // throws if the table lacks any of these columns.
            int entityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int entityTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityTypeId");
            int privacyTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "privacyTypeId");
            int subtitleInputTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitleInputTypeId");
            int sortOrderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int userIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int userStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userState");
            int itemListIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemList");
            // The list is sized to the row count, so it does not grow while it is filled.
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
                // user, userState and itemList are stored as strings, and Converters rebuilds them
                // into objects.
                chat.setUser(Converters.toUserSummary(cursor.getString(userIndex)));
                chat.setUserState(Converters.toChatUserState(cursor.getString(userStateIndex)));
                chat.setItemList(Converters.toChatItemList(cursor.getString(itemListIndex)));
                chats.add(chat);
            }
        } finally {
            // The cursor is closed and the query released back to Room's pool even if mapping a
            // row throws. The loaded chats are edited only after this.
            cursor.close();
            query.release();
        }
        // Apply the new unread counts to the community, its folders and topics
        for (Chat chat : chats) {
            // Only the chat for the community named in the counts is changed and saved; other
            // chats are left as loaded and never written. Example: with community 7, folder 12 and
            // topic 30, chat 7 gets the community count, its item 12 gets the folder count, and
            // item 30 gets the topic count whether it is a top-level item or a child.
            if (chat.getEntityId() == unreadCounts.getCommunityId()) {
                chat.getUserState().setUnreadCount(unreadCounts.getCommunityUnreadCount());
                if (chat.getItemList() != null) {
                    for (ChatItemModel item : chat.getItemList().getItems()) {
                        // A top-level item gets the folder count if its id is the folder id, and
                        // otherwise the topic count if its id is the topic id. Children are
                        // checked against the topic id only.
                        if (item.getEntityId() == unreadCounts.getChatFolderId()) {
                            item.getUserState().setUnreadCount(unreadCounts.getFolderUnreadCount());
                        } else if (item.getEntityId() == unreadCounts.getTopicId()) {
                            item.getUserState().setUnreadCount(unreadCounts.getTopicUnreadCount());
                        }
                        if (item.getItemList() != null) {
                            // Children are walked with the iterator that AppStrings builds for the
                            // item, and only when the item has its own item list.
                            Iterator iterator = util.AppStrings.chatItemIterator(item);
                            while (iterator.hasNext()) {
                                ChatItemModel child = (ChatItemModel) iterator.next();
                                if (child.getEntityId() == unreadCounts.getTopicId()) {
                                    child.getUserState().setUnreadCount(unreadCounts.getTopicUnreadCount());
                                }
                            }
                        }
                    }
                }
                ((ChatDaoImpl) KnowledgeApp.retrieveDb.chatDao()).insert(chat);
            }
        }
    }
}
