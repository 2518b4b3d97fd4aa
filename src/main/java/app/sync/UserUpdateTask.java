/*
 * Runnable that deletes the stored community messages belonging to the session's user in one book.
 * It binds the user id and the book id to the community message DAO's prepared deletion statement
 * and runs it inside a transaction.
 */
package app.sync;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.dao.CommunityMessageDaoImpl;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

/**
 * Deletes the stored community messages of the session's user for a book
 *
 */
public final class UserUpdateTask implements Runnable
{

	public final UserSession   session;
	public final int           bookId;

	public UserUpdateTask(final UserSession session, final int bookId)
	{
		super();
		this.session = session;
		this.bookId = bookId;
	}


	@Override
	public final void run()
	{
		final UserSession us = this.session;
		final int bId = this.bookId;

		CommunityMessageDaoImpl dao = (CommunityMessageDaoImpl) KnowledgeApp.retrieveDb.communityMessageDao();
		int userId = us.getUserId();
		dao.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement stmt = dao.deletionAdapter.acquire();
		// Parameter 1 is the user id and parameter 2 is the book id; both are bound before the
		// transaction begins.
		stmt.bindLong(1, userId);
		stmt.bindLong(2, bId);
		dao.database.beginTransaction();
		try
		{
			stmt.executeUpdateDelete();
			dao.database.setTransactionSuccessful();
		}
		finally
		{
			dao.database.endTransaction();
			dao.deletionAdapter.release(stmt);
		}
	}
	
}
