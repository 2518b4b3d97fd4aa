/*
 * Maps a ContactsConfig onto a five-column INSERT OR REPLACE: two ids, two booleans stored as 1 or
 * 0, and the community config as JSON from JsonAdapter. ContactsConfigCallable reads these columns
 * back in the same form.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.ContactsConfig;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsConfigDaoImpl implements ContactsConfigDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ContactsConfig> __insertionAdapterOfContactsConfig;

  public ContactsConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactsConfig = new EntityInsertionAdapter<ContactsConfig>(__db) {
      @Override
      public String createQuery() {
        // A stored row with the same key is replaced rather than raising a conflict error.
        return "INSERT OR REPLACE INTO `ContactsConfig` (`bookId`,`subtitleProfileFieldId`,`directMessagingEnabled`,`videoCallsEnabled`,`communityConfig`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsConfig value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getSubtitleProfileFieldId());
        final int _tmp;
        // True is stored as 1 and false as 0; ContactsConfigCallable reads any nonzero value back
        // as true.
        _tmp = value.isDirectMessagingEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVideoCallsEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final String _tmp_2;
        _tmp_2 = JsonAdapter.getInstance().toJson(value.getCommunityConfig());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    new AtomicBoolean(false);
  }
}
