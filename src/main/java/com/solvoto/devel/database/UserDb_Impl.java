/*
 * Room implementation of UserDb that creates, validates and opens a single UserSession table and
 * hands out its DAO. createOpenHelper plugs a RoomOpenHelper delegate into a framework SQLite
 * helper. The delegate creates the schema on first open, compares the table on disk with the
 * expected columns, and on every open stores the database and starts change tracking.
 * clearAllTables empties the table off the main thread, and userSessionDao lazily builds one DAO
 * that every caller shares.
 */
package com.solvoto.devel.database;

import android.content.Context;

import app.database.dao.UserSessionDao;
import app.database.dao.UserSessionDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class UserDb_Impl extends UserDb {
    /**
     * Volatile, so a DAO published by one thread inside the synchronized block is fully visible to
     * threads that take the unlocked fast path.
     */
    public volatile UserSessionDao _userSessionDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file to decide between create, migrate or open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The primary key is the pair userId and siteId, so one user can hold a row per
                // site, and a second row with the same pair conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSession` (`userId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `sessionId` TEXT, `email` TEXT, `serverVersion` TEXT, `platformConfig` TEXT, `user` TEXT, PRIMARY KEY(`userId`, `siteId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the identity hash passed to RoomOpenHelper
                // below, because Room compares the stored value against it on open to detect a
                // changed schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '000c2c36ff4627f78fcb04a598816e0e')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `UserSession`");
                // Each registered callback is only passed to requireNonNull, so a null entry
                // throws NullPointerException here.
                if (UserDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (UserDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase must be set and the invalidation tracker initialised before any query
                // runs, or change notifications for UserSession would not be delivered.
                UserDb_Impl.this.mDatabase = _db;
                UserDb_Impl.this.internalInitInvalidationTracker(_db);
                if (UserDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Each Column records its name, SQL type, NOT NULL flag and primary-key position.
                // The positions 1 and 2 fix the key order as userId then siteId, and 0 marks a
                // column outside the key.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserSession = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsUserSession.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
                _columnsUserSession.put("siteId", new androidx.room.util.TableInfo.Column("siteId", "INTEGER", true, 2, null, 1));
                _columnsUserSession.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                _columnsUserSession.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUserSession.put("serverVersion", new androidx.room.util.TableInfo.Column("serverVersion", "TEXT", false, 0, null, 1));
                _columnsUserSession.put("platformConfig", new androidx.room.util.TableInfo.Column("platformConfig", "TEXT", false, 0, null, 1));
                _columnsUserSession.put("user", new androidx.room.util.TableInfo.Column("user", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserSession = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesUserSession = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoUserSession = new androidx.room.util.TableInfo("UserSession", _columnsUserSession, _foreignKeysUserSession, _indicesUserSession);
                final androidx.room.util.TableInfo _existingUserSession = androidx.room.util.TableInfo.read(_db, "UserSession");
                // TableInfo.equals compares columns, foreign keys and indices, so any difference
                // on disk, such as a missing column, fails validation with both layouts in the
                // message.
                if (! _infoUserSession.equals(_existingUserSession)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserSession(com.solvoto.devel.database.model.UserSession).\n"
                            + " Expected:\n" + _infoUserSession + "\n"
                            + " Found:\n" + _existingUserSession);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "000c2c36ff4627f78fcb04a598816e0e", "a6b9a033f45177cd5ab70bd7f2601eb6");
        final Context _context = config.context;
        final String _name = config.name;
        // Room needs a context to locate the database file, so the configuration is refused
        // without one.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory must be the framework SQLite factory, otherwise this cast throws
        // ClassCastException.
        final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
        return _factory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and vacuum are
        // blocking disk work.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserSession`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended even when the delete throws. Afterwards a full WAL
            // checkpoint flushes the log into the main file, and VACUUM runs only outside any
            // transaction, since SQLite rejects VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only UserSession is tracked; there are no shadow or view tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserSession");
    }

    @Override
    public UserSessionDao userSessionDao() {
        // Double-checked locking: the common path skips the lock, and the second null check inside
        // the block stops two threads from each building a DAO.
        if (_userSessionDao != null) {
            return _userSessionDao;
        } else {
            synchronized(this) {
                if(_userSessionDao == null) {
                    _userSessionDao = new UserSessionDaoImpl(this);
                }
                return _userSessionDao;
            }
        }
    }
}
