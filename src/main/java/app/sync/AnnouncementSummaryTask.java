/*
 * Replaces a book's stored announcements with a fetched summary. On run it executes the
 * announcement DAO's prepared erase statement inside a transaction. It then hands the summary's
 * data to ModelSaver under the book id.
 */
package app.sync;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.dao.AnnouncementDaoImpl;
import com.solvoto.devel.model.announcements.AnnouncementSummaryListResponseHashModel;
import com.solvoto.devel.singleton.KnowledgeApp;

/**
 * Clears the stored announcements and saves the announcement summary
 *
 */
public final class AnnouncementSummaryTask implements Runnable
{
	public final int                                      bookId;
	public final AnnouncementSummaryListResponseHashModel summary;

	public AnnouncementSummaryTask(final int bookId,
	                               final AnnouncementSummaryListResponseHashModel summary)
	{
		super();
		this.bookId = bookId;
		this.summary = summary;
	}

	
	@Override
	public final void run()
	{
		AnnouncementDaoImpl dao = (AnnouncementDaoImpl) KnowledgeApp.retrieveDb.announcementDao();
		// Throws if the calling thread is inside a suspending Room transaction; this check runs
		// before the statement is acquired.
		dao.__db.assertNotSuspendingTransaction();
		SupportSQLiteStatement stmt = dao.__preparedStmtOfErase.acquire();
		dao.__db.beginTransaction();
		try
		{
			stmt.executeUpdateDelete();
			dao.__db.setTransactionSuccessful();
		}
		finally
		{
			dao.__db.endTransaction();
			// The pooled statement is released after the transaction ends, even when the delete
			// throws.
			dao.__preparedStmtOfErase.release(stmt);
		}

		// Runs only after the erase has committed, so the erase cannot remove the rows saved here.
		ModelSaver.saveAnnouncements(this.bookId, summary.getData());
	}
}
