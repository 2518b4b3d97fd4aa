package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.Content;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the insert adapter for Content rows. A row that conflicts on a unique key is replaced
 * rather than rejected.
 */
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
			public String c()
			{
				return "INSERT OR REPLACE INTO `Content` (`id`,`userId`,`createdFromStore`,`chapters`) VALUES (?,?,?,?)";
				}
			
			@Override
			public void e(d.v.a.f.f_2 statement, Content entity)
			{
				statement.b.bindLong(1, (long) entity.getId());
				statement.b.bindLong(2, (long) entity.getUserId());
				// Stored as 1 or 0. ContentLoader reads any non-zero value back as true.
				long createdFromStore = entity.isCreatedFromStore() ? 1 : 0;
				statement.b.bindLong(3, createdFromStore);
				String _tmp;
				_tmp = JsonAdapter.getInstance().gson.toJson(entity.getChapters());
				// A null chapters string is bound as SQL NULL.
				if (_tmp == null) {
					statement.b.bindNull(4);
				} else {
					statement.b.bindString(4, _tmp);
				}
			}
		};
		new AtomicBoolean(false);
	}
}
