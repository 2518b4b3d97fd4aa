/*
 * Saves Alert objects into the Alert table of a Room database. The constructor builds an insertion
 * adapter whose SQL and bind method map one Alert onto twelve columns. The read flag is stored as
 * 1 or 0 and the entity references as JSON text. insert runs one adapter write inside a
 * transaction. AlertQuery reads these columns back, so names and encodings here and there must
 * change together.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.model.search.EntityReferenceModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AlertDaoImpl implements AlertDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<Alert> insertionAdapter;

    public AlertDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Alert>(database) {
            @Override
            public String createQuery() {
                // On a key conflict SQLite deletes the old row and inserts this one instead of
                // failing, so saving the same alert twice leaves one row holding the later values.
                return "INSERT OR REPLACE INTO `Alert` (`id`,`userId`,`typeId`,`categoryId`,`count`,`updatedDate`,`read`,`iconUrl`,`thumbnailUrl`,`titleHtml`,`body`,`entityReferences`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Alert entity) {
                // Bind indices start at 1 and follow the column order in createQuery.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getTypeId());
                statement.bindLong(4, entity.getCategoryId());
                statement.bindLong(5, entity.getCount());
                statement.bindLong(6, entity.getUpdatedDate());
                final int _tmp;
                // Stored as 1 or 0; AlertQuery reads any nonzero value as true.
                _tmp = entity.isRead() ? 1 : 0;
                statement.bindLong(7, _tmp);
                // Null text is bound as SQL NULL because bindString does not accept null.
                if (entity.getIconUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getIconUrl());
                }
                if (entity.getThumbnailUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getThumbnailUrl());
                }
                if (entity.getTitleHtml() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTitleHtml());
                }
                if (entity.getBody() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getBody());
                }
                final String _tmp_1;
                final ArrayList<EntityReferenceModel> _tmpEntityReferences = entity.getEntityReferences();
                // Written with the shared Gson instance and decoded by
                // ModelJson.parseEntityReferences in AlertQuery, so both sides must keep one JSON
                // shape.
                _tmp_1 = JsonAdapter.getInstance().gson.toJson(_tmpEntityReferences);
                if (_tmp_1 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_1);
                }
            }
        };
        new AtomicBoolean(false);
    }

    public void insert(Alert alert) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the write back.
            insertionAdapter.insert(alert);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
