/*
 * Saves Contact objects into a Room table. The constructor builds one insertion adapter whose SQL
 * names twelve columns and whose bind method fills them in that order. Ids and counts go in as
 * integers, two strings directly, and the archived flag as 1 or 0. The profile config hash,
 * profile picture, user summary and profile field values become JSON text. insert performs one
 * adapter write inside a transaction. ContactQuery decodes the user column with a different helper
 * than the one that encodes it here, so format changes must be made on both sides.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.model.contact.ProfilePictureModel;
import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.user.BookUserProfileConfigResponseHashModel;
import com.solvoto.devel.model.user.UserProfileFieldValue;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContactDaoImpl implements ContactDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<Contact> insertionAdapter;

    public ContactDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Contact>(database) {
            @Override
            public String createQuery() {
                // A key conflict replaces the stored row, so saving a Contact again keeps one row
                // holding the newer values.
                return "INSERT OR REPLACE INTO `Contact` (`id`,`sessionUserId`,`bookId`,`matchProfileFieldId`,`matchString`,`subtitle`,`profileConfigHashModel`,`profilePicture`,`user`,`profileFieldValues`,`pendingFieldRequestCount`,`archived`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Contact entity) {
                // Indices start at 1 and track the column order in createQuery. Moving a column
                // there without moving its bind would store values in the wrong column.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSessionUserId());
                statement.bindLong(3, entity.getBookId());
                statement.bindLong(4, entity.getMatchProfileFieldId());
                // Null strings are bound as SQL NULL because bindString does not accept null.
                if (entity.getMatchString() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMatchString());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSubtitle());
                }
                final String _tmp;
                final BookUserProfileConfigResponseHashModel _tmpProfileConfigHashModel = entity.getProfileConfigHashModel();
                // The config hash and profile picture come back through JsonAdapter.fromJson. The
                // user encoded below is read by ModelJson.parseUserSummary instead.
                _tmp = JsonAdapter.getInstance().toJson(_tmpProfileConfigHashModel);
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                final String _tmp_1;
                final ProfilePictureModel _tmpProfilePicture = entity.getProfilePicture();
                _tmp_1 = JsonAdapter.getInstance().toJson(_tmpProfilePicture);
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                final String _tmp_2;
                final UserSummaryModel _tmpUser = entity.getUser();
                _tmp_2 = JsonAdapter.getInstance().toJson(_tmpUser);
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
                final String _tmp_3;
                final ArrayList<UserProfileFieldValue> _tmpProfileFieldValues = entity.getProfileFieldValues();
                // Read back by ModelJson.parseUserProfileFieldValues in ContactQuery.
                _tmp_3 = JsonAdapter.getInstance().gson.toJson(_tmpProfileFieldValues);
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_3);
                }
                statement.bindLong(11, entity.getPendingFieldRequestCount());
                final int _tmp_4;
                // ContactQuery maps any nonzero value back to true.
                _tmp_4 = entity.getArchived() ? 1 : 0;
                statement.bindLong(12, _tmp_4);
            }
        };
        new AtomicBoolean(false);
    }

    public void insert(Contact contact) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A throw skips setTransactionSuccessful, so endTransaction rolls the transaction
            // back.
            insertionAdapter.insert(contact);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
