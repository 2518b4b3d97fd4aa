/*
 * Stores Announcement rows in a Room database and reads single rows back. The constructor builds
 * an insertion adapter whose createQuery and bind pair turn an Announcement into a
 * fourteen-parameter INSERT OR REPLACE, and insert runs that adapter inside a transaction.
 * findAnnouncement works the other way. It binds three ids, reads the first matching row by column
 * name and rebuilds the Announcement, converting the JSON text columns and the state ids back
 * through ModelJson. A column renamed in the insert query must also be renamed in the lookups.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.model.announcements.AnnouncementPublishStateEnum;
import com.solvoto.devel.model.announcements.AnnouncementSendStateEnum;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDaoImpl implements AnnouncementDao {
  // Database that every statement here is compiled against and every transaction is opened on. It
  // is set once, in the constructor.
  public final RoomDatabase __db;

  // Wraps the compiled insert; insert uses it only inside a transaction.
  public final EntityInsertionAdapter<Announcement> __insertionAdapterOfAnnouncement;

  // Deletes every Announcement row. A SharedSQLiteStatement compiles its SQL once and hands the
  // same compiled statement out while no one else holds it.
  public final SharedSQLiteStatement __preparedStmtOfErase;

  public AnnouncementDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncement = new EntityInsertionAdapter<Announcement>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any stored row that conflicts on a unique or primary key and
        // writes this one instead. The column order fixes the parameter positions that bind fills.
        return "INSERT OR REPLACE INTO `Announcement` (`id`,`userId`,`bookId`,`segmentId`,`userCount`,`datePosted`,`dateRead`,`title`,`author`,`segmentName`,`sectionContainer`,`tagInfo`,`publishState`,`sendState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Announcement value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getBookId());
        stmt.bindLong(4, value.getSegmentId());
        stmt.bindLong(5, value.getUserCount());
        stmt.bindLong(6, value.getDatePosted());
        stmt.bindLong(7, value.getDateRead());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        if (value.getSegmentName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSegmentName());
        }
        final String _tmp;
        // The text must be something ModelJson.parseSectionContainer accepts, because
        // findAnnouncement reads this column back through it.
        _tmp = ModelJson.sectionContainerToJson(value.getSectionContainer());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ModelJson.entityTagInfoSummaryToJson(value.getTagInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // a missing publish state is stored as id 3, a missing send state as id 2
        final Integer _tmp_2;
        final AnnouncementPublishStateEnum _tmpPublishState;
        _tmpPublishState = value.getPublishState();
        // For example, an Announcement with no publish state is stored with 3. When read back,
        // findAnnouncement passes 3, not null, to announcementPublishStateFromId.
        _tmp_2 = _tmpPublishState != null ? _tmpPublishState.getId() : 3;
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        final AnnouncementSendStateEnum _tmpSendState;
        _tmpSendState = value.getSendState();
        _tmp_3 = _tmpSendState != null ? _tmpSendState.getId() : 2;
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfErase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Announcement";
        return _query;
      }
    };
  }

  // setTransactionSuccessful is reached only when the adapter returns normally. If the insert
  // throws, endTransaction rolls the write back. assertNotSuspendingTransaction lets Room refuse
  // this blocking call while a suspending transaction is active.
  public void insert(final Announcement announcement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnouncement.insert(announcement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row matching all three ids, or null when none matches; only the first row is
  // used if several match. Bound integers contain no LIKE wildcards, so each condition matches
  // only an equal number. For example, bookId 12 matches 12 but not 120.
  public Announcement findAnnouncement(final int bookId, final int id, final int userId) {
    final String _sql = "SELECT * FROM Announcement WHERE bookId LIKE ? AND id LIKE ? AND userId LIKE ?";
    // acquire takes a pooled query sized for three arguments, and the finally block releases it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order of SELECT * does not matter. A missing column
      // throws rather than filling the wrong field.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfSegmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
      final int _cursorIndexOfUserCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfDatePosted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
      final int _cursorIndexOfDateRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateRead");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfSegmentName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
      final int _cursorIndexOfSectionContainer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainer");
      final int _cursorIndexOfTagInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tagInfo");
      final int _cursorIndexOfPublishState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishState");
      final int _cursorIndexOfSendState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final Announcement _result;
      if(_cursor.moveToFirst()) {
        _result = new Announcement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        _result.setSegmentId(_tmpSegmentId);
        final int _tmpUserCount;
        _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
        _result.setUserCount(_tmpUserCount);
        final long _tmpDatePosted;
        _tmpDatePosted = _cursor.getLong(_cursorIndexOfDatePosted);
        _result.setDatePosted(_tmpDatePosted);
        final long _tmpDateRead;
        _tmpDateRead = _cursor.getLong(_cursorIndexOfDateRead);
        _result.setDateRead(_tmpDateRead);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _result.setAuthor(_tmpAuthor);
        final String _tmpSegmentName;
        _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName);
        _result.setSegmentName(_tmpSegmentName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSectionContainer);
        _result.setSectionContainer(ModelJson.parseSectionContainer(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTagInfo);
        _result.setTagInfo(ModelJson.parseEntityTagInfoSummary(_tmp_1));
        final Integer _tmp_2;
        // A NULL column is passed on as null, so announcementPublishStateFromId decides what a
        // missing state becomes instead of a number being read.
        if (_cursor.isNull(_cursorIndexOfPublishState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPublishState);
        }
        final AnnouncementPublishStateEnum _tmpPublishState;
        _tmpPublishState = ModelJson.announcementPublishStateFromId(_tmp_2);
        _result.setPublishState(_tmpPublishState);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSendState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSendState);
        }
        final AnnouncementSendStateEnum _tmpSendState;
        _tmpSendState = ModelJson.announcementSendStateFromId(_tmp_3);
        _result.setSendState(_tmpSendState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
