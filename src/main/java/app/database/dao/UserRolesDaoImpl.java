/*
 * Sets up a Room adapter that upserts UserRoles rows, binding userId and siteId as integers and
 * storing the assignments as JSON text produced by the shared Gson instance.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.UserRoles;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserRolesDaoImpl implements UserRolesDao
{
	public final RoomDatabase database;
	public final androidx.room.EntityInsertionAdapter<UserRoles> insertionAdapter;
	
	public UserRolesDaoImpl(RoomDatabase database)
	{
		this.database = database;
		this.insertionAdapter = new androidx.room.EntityInsertionAdapter<UserRoles>(database)
		{
			@Override
			public String createQuery()
			{
				// With OR REPLACE, a new row that conflicts on a unique key replaces the stored
				// one instead of failing.
				return "INSERT OR REPLACE INTO `UserRoles` (`userId`,`siteId`,`assignments`) VALUES (?,?,?)";
				}
			
			@Override
			public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UserRoles entity)
			{
				statement.bindLong(1, (long) entity.getUserId());
				statement.bindLong(2, (long) entity.getSiteId());
				String _tmp;
				// Serialized at bind time, so later edits to assignments don't reach rows already
				// written.
				_tmp = JsonAdapter.getInstance().gson.toJson(entity.getAssignments());
				if (_tmp == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, _tmp);
				}
			}
		};
		new AtomicBoolean(false);
	}
}
