/*
 * Runnable that deletes the user session stored under a key. It binds the key to the user-session
 * DAO's prepared delete statement and runs it inside a transaction on the user database.
 */
package app.sync;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.dao.UserSessionDaoImpl;
import com.solvoto.devel.singleton.KnowledgeApp;

public final class DeleteStringTask implements Runnable { public final String key;

	

	public DeleteStringTask(final String key)
	{
		super();
		this.key = key;
	}

	
	/**
	 * Deletes the user session stored under the key.
	 */
	@Override
	public final void run()
	{
		String key = this.key;
		UserSessionDaoImpl dao = (UserSessionDaoImpl) KnowledgeApp.userDb.userSessionDao();
		dao.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement stmt = dao.deleteSessionStatement.acquire();
		// A null key is bound as SQL NULL instead of a string; the binding is done before the
		// transaction starts.
		if (key == null) stmt.bindNull(1);
		else
			stmt.bindString(1, key);
		dao.database.beginTransaction();
		try
		{
			stmt.executeUpdateDelete();
			dao.database.setTransactionSuccessful();
		}
		finally
		{
			dao.database.endTransaction();
			dao.deleteSessionStatement.release(stmt);
		}
	}
	
}
