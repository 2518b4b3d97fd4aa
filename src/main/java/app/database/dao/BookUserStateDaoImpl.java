/*
 * Saves BookUserState objects into a Room table through one insertion adapter built in the
 * constructor. Its SQL lists thirteen columns and its bind method fills them in the same order.
 * Ids, counts and dates go in as integers and the four flags as 1 or 0. The location status,
 * away-message attachment and profile fields become JSON text from three different encoders.
 * insert runs one adapter write inside a transaction, and BookUserStateQuery must decode each
 * column the matching way.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.model.user.UserLocationStatusModel;
import com.solvoto.devel.model.user.UserProfileFieldValue;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BookUserStateDaoImpl implements BookUserStateDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<BookUserState> insertionAdapter;

    public BookUserStateDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<BookUserState>(database) {
            @Override
            public String createQuery() {
                // A key conflict replaces the stored row instead of failing, so re-saving the same
                // state leaves a single row with the newer values.
                return "INSERT OR REPLACE INTO `BookUserState` (`bookId`,`userId`,`daysUntilExpire`,`videoCallRingCount`,`dateAssigned`,`dateExpires`,`isAuthor`,`contactsNotificationsEnabled`,`awayMessageEnabled`,`displayRegistrationPage`,`userLocationSharingStatus`,`awayMessageAttachment`,`profileFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BookUserState entity) {
                // Bind indices start at 1 and follow the column order in createQuery.
                statement.bindLong(1, entity.getBookId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getDaysUntilExpire());
                statement.bindLong(4, entity.getVideoCallRingCount());
                // Dates go in as longs, matching the getLong reads in BookUserStateQuery.
                statement.bindLong(5, entity.getDateAssigned());
                statement.bindLong(6, entity.getDateExpires());
                final int _tmp;
                // Each flag is stored as 1 or 0; BookUserStateQuery reads any nonzero value as
                // true.
                _tmp = entity.isAuthor() ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.isContactsNotificationsEnabled() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2;
                _tmp_2 = entity.isAwayMessageEnabled() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isDisplayRegistrationPage() ? 1 : 0;
                statement.bindLong(10, _tmp_3);
                final String _tmp_4;
                final UserLocationStatusModel _tmpUserLocationSharingStatus = entity.getUserLocationSharingStatus();
                // Paired with JsonAdapter.fromJson on the read side.
                _tmp_4 = JsonAdapter.getInstance().toJson(_tmpUserLocationSharingStatus);
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_4);
                }
                final String _tmp_5;
                // Paired with ModelJson.parseAttachment; a null result from this encoder is stored
                // as SQL NULL.
                _tmp_5 = ModelJson.attachmentToJson(entity.getAwayMessageAttachment());
                if (_tmp_5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_5);
                }
                final String _tmp_6;
                final ArrayList<UserProfileFieldValue> _tmpProfileFields = entity.getProfileFields();
                // Written with Gson directly and read back by
                // ModelJson.parseUserProfileFieldValues.
                _tmp_6 = JsonAdapter.getInstance().gson.toJson(_tmpProfileFields);
                if (_tmp_6 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_6);
                }
            }
        };
        new AtomicBoolean(false);
    }

    public void insert(BookUserState bookUserState) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A throw skips setTransactionSuccessful, so endTransaction rolls the transaction
            // back.
            insertionAdapter.insert(bookUserState);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
