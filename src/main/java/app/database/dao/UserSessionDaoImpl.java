/*
 * Saves a UserSession row inside a transaction and holds a prepared statement that deletes
 * sessions by a session id pattern. The insertion adapter binds two integer ids, three nullable
 * strings and two nested models serialized as JSON text; UserSessionQuery reads the same columns
 * back. insert() opens a transaction, runs the adapter once, and commits only when the adapter
 * returns without throwing.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.model.session.UserModel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserSessionDaoImpl implements UserSessionDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<UserSession> sessionInsertionAdapter;

    public final androidx.room.SharedSQLiteStatement deleteSessionStatement;

    public UserSessionDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.sessionInsertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // A session that conflicts on a primary or unique key replaces the stored row.
                return "INSERT OR REPLACE INTO `UserSession` (`userId`,`siteId`,`sessionId`,`email`,`serverVersion`,`platformConfig`,`user`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
                final UserSession value = (UserSession) o;
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getSiteId());
                if (value.getSessionId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSessionId());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                if (value.getServerVersion() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getServerVersion());
                }

                final PlatformConfigModel valuePlatformConfig;
                valuePlatformConfig = value.getPlatformConfig();

                // The platform config and user are written as JSON by JsonAdapter, but
                // UserSessionQuery parses them with ModelJson, so both sides must agree on the
                // same text.
                final String valuePlatformConfigJson = JsonAdapter.getInstance().toJson(valuePlatformConfig);

                if (valuePlatformConfigJson == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, valuePlatformConfigJson);
                }

                final UserModel valueUser;
                valueUser = value.getUser();
                final String valueUserJson;
                valueUserJson = JsonAdapter.getInstance().toJson(valueUser);
                if (valueUserJson == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, valueUserJson);
                }
            }
        };
        this.deleteSessionStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE compares using SQLite pattern rules: % and _ in the bound value act as
                // wildcards, and ASCII letters match regardless of case. A value with no wildcard
                // deletes the rows whose sessionId equals it under those rules.
                final String _query = "DELETE FROM UserSession WHERE sessionId LIKE ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * assertNotSuspendingTransaction throws if this is called from inside a Room coroutine
     * transaction, so this blocking write is kept out of one. If the insert throws,
     * setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
     */
    public void insert(final UserSession session) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sessionInsertionAdapter.insert(session);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
