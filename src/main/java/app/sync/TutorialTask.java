/*
 * Saves a fetched tutorial into Room unless a stored row with the same id is already marked
 * viewed. Run reads the existing row with a hand-built Room query and maps the first cursor row
 * into a Tutorial. It then either leaves that row untouched or inserts a new row built from the
 * model. The new row's viewed flag is never set here.
 */
package app.sync;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.database.Converters;
import app.database.dao.TutorialDaoImpl;
import e.j.a.session.SessionManager;
import com.solvoto.devel.database.model.Tutorial;
import com.solvoto.devel.model.tutorial.TutorialModel;
import com.solvoto.devel.singleton.KnowledgeApp;

/**
 * Saves the tutorial into Room unless the stored one was already viewed
 *
 */
public final class TutorialTask implements Runnable
{

	public final TutorialModel tutorial;
	public final int           bookId;

	public TutorialTask(final TutorialModel tutorial, final int bookId)
	{
		super();
		this.tutorial = tutorial;
		this.bookId = bookId;
	}


	@Override
	public final void run()
	{
		TutorialModel tutorialModel = this.tutorial;
		
		int bookId = this.bookId;
		
		// Query for the existing record with this id
		
		TutorialDaoImpl tutorialDao = (TutorialDaoImpl) KnowledgeApp.retrieveDb.tutorialDao();
		
		// With no wildcard in the bound id, LIKE compares the id's text form, so an id of 12
		// matches 12 but not 120.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Tutorial WHERE id LIKE ?", 1);
		query.bindLong(1, tutorialModel.getId());
		tutorialDao.database.assertNotSuspendingTransaction();
		// The false and null arguments mean the cursor is not copied and no cancellation signal is
		// used.
		Cursor cursor = DBUtil.query(tutorialDao.database, query, false, null);
		Tutorial tutorial;
		try
		{
			// Each lookup throws if the Tutorial table lacks that column; the finally block still
			// closes the cursor.
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
			int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
			int entityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
			int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
			int viewedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewed");
			int entityTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityTypeId");
			int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
			int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
			int textHeaderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "textHeader");
			int attachmentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
			// Only the first matching row is read; with no row, tutorial is null and the model
			// will be inserted.
			if (cursor.moveToFirst())
			{
				tutorial = new Tutorial();
				tutorial.setId(cursor.getInt(idIndex));
				tutorial.setUserId(cursor.getInt(userIdIndex));
				tutorial.setBookId(cursor.getInt(bookIdIndex));
				tutorial.setEntityId(cursor.getInt(entityIdIndex));
				tutorial.setTypeId(cursor.getInt(typeIdIndex));
				// The boolean is stored as an integer, and any non-zero value counts as viewed.
				tutorial.setViewed(cursor.getInt(viewedIndex) != 0);
				tutorial.setEntityTypeId(cursor.getString(entityTypeIdIndex));
				tutorial.setState(cursor.getString(stateIndex));
				tutorial.setText(cursor.getString(textIndex));
				tutorial.setTextHeader(cursor.getString(textHeaderIndex));
				tutorial.setAttachment(Converters.toAttachment(cursor.getString(attachmentIndex)));
			}
			else
			{
				tutorial = null;
			}
		}
		finally
		{
			// The cursor is closed and the pooled query released even if mapping a column throws.
			cursor.close();
			query.release();
		}
		
		// Example: a stored row with viewed 1 skips the insert, so a viewed tutorial is kept as
		// is; a missing row or one with viewed 0 leads to a new insert.
		if (tutorial == null || !tutorial.isViewed())
		{
			tutorial = new Tutorial();
            // A non-numeric session user id throws NumberFormatException here, before anything is
            // inserted.
            tutorial.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
			tutorial.setId(tutorialModel.getId());
			tutorial.setBookId(bookId);
			tutorial.setEntityId(tutorialModel.getEntityId());
			tutorial.setTypeId(tutorialModel.getTypeId());
			tutorial.setEntityTypeId(tutorialModel.getEntityTypeId());
			tutorial.setState(tutorialModel.getState());
			tutorial.setText(tutorialModel.getText());
			tutorial.setTextHeader(tutorialModel.getTextHeader());
			tutorial.setAttachment(tutorialModel.getAttachment());
			
			((TutorialDaoImpl) KnowledgeApp.retrieveDb.tutorialDao()).insert(tutorial);
		}
	}
}
