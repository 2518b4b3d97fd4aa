/*
 * Creates the adapter that upserts Content rows. id, userId and the store flag bind as integers,
 * and the chapter list is stored as Gson-produced JSON text in the fourth column.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.Content;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentDaoImpl implements ContentDao
{
	public final RoomDatabase database;
	public final androidx.room.EntityInsertionAdapter<Content> insertionAdapter;
	
	public ContentDaoImpl(RoomDatabase database)
	{
		this.database = database;
		this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Content>(database)
		{
			@Override
			public String createQuery()
			{
				return "INSERT OR REPLACE INTO `Content` (`id`,`userId`,`createdFromStore`,`chapters`) VALUES (?,?,?,?)";
				}
			
			@Override
			public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Content entity)
			{
				statement.bindLong(1, (long) entity.getId());
				statement.bindLong(2, (long) entity.getUserId());
				// true becomes 1 and false 0, the values ContentLoader turns back into a boolean
				// by testing for nonzero.
				long createdFromStore = entity.isCreatedFromStore() ? 1 : 0;
				statement.bindLong(3, createdFromStore);
				String _tmp;
				// Column four holds JSON that ContentLoader later parses back into chapters.
				_tmp = JsonAdapter.getInstance().gson.toJson(entity.getChapters());
				if (_tmp == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, _tmp);
				}
			}
		};
		new AtomicBoolean(false);
	}
}
