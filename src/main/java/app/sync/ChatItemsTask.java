/*
 * Turns a fetched chat item list into Chat rows for one book and inserts them one at a time
 * through the chat DAO. Each row is stamped with the current session user id.
 */
package app.sync;

import app.database.dao.ChatDaoImpl;
import e.j.a.session.SessionManager;
import com.solvoto.devel.database.model.Chat;
import com.solvoto.devel.model.chat.ChatItemListModel;
import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.List;

public final class ChatItemsTask implements Runnable
{

	public final int               bookId;
	public final ChatItemListModel chatItems;

	public ChatItemsTask(final int bookId, final ChatItemListModel chatItems)
	{
		super();
		this.bookId = bookId;
		this.chatItems = chatItems;
	}


	@Override
	public final void run()
	{
		int bId = this.bookId;
		List<ChatItemModel> items = this.chatItems.getItems();

		// A null or empty list inserts nothing.
		if (items != null && items.size() > 0)
		{
			for (ChatItemModel item : items)
			{
				Chat chat = new Chat();
                // The session user id is held as a string and parsed for each item; a non-numeric
                // id throws NumberFormatException and ends the loop, leaving rows already inserted
                // in place.
                chat.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
				chat.setBookId(bId);
				chat.setEntityId(item.getEntityId());
				chat.setEntityTypeId(item.getEntityTypeId());
				chat.setItemList(item.getItemList());
				chat.setPrivacyTypeId(item.getPrivacyTypeId());
				chat.setSortOrder(item.getSortOrder());
				chat.setSubtitle(item.getSubtitle());
				chat.setSubtitleInputTypeId(item.getSubtitleInputTypeId());
				chat.setTitle(item.getTitle());
				chat.setUser(item.getUser());
				chat.setUserState(item.getUserState());
				
				((ChatDaoImpl) KnowledgeApp.retrieveDb.chatDao()).insert(chat);
			}
		}
	}
}
