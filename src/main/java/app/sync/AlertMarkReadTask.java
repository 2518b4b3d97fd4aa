/*
 * Marks one stored alert as read. It loads the alert row for a user and alert id straight through
 * the Room database held by the alert DAO, builds an Alert from the first matching row, sets its
 * read flag and writes it back through the DAO's insert. If no row matches, nothing is written.
 */
package app.sync;

import android.database.Cursor;

import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.model.json.ModelJson;
import app.database.dao.AlertDaoImpl;

/**
 * Runnable that does blocking database work, so it belongs on a background thread, not the main
 * thread.
 */
public final class AlertMarkReadTask implements Runnable {
    public final Integer alertId;
    public final Integer userId;

    public AlertMarkReadTask(Integer userId, Integer alertId) {
        this.userId = userId;
        this.alertId = alertId;
    }

    @Override
    public final void run() {
        // Unboxing the Integer fields means a null id throws NullPointerException before any query
        // runs.
        int userIdValue = userId;
        int alertIdValue = alertId;
        Alert alert;
        AlertDaoImpl alertDaoImpl = (AlertDaoImpl) KnowledgeApp.retrieveDb.alertDao();
        // Room query with two bind slots: slot 1 is the user id and slot 2 the alert id, bound as
        // longs below.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Alert WHERE userId LIKE ? AND id LIKE ?", 2);
        query.bindLong(1, userIdValue);
        query.bindLong(2, alertIdValue);
        // Room check that this blocking query is not running inside a suspending transaction; it
        // throws if it is.
        alertDaoImpl.database.assertNotSuspendingTransaction();
        // The false argument asks Room not to copy the cursor, and null means no cancellation
        // signal.
        Cursor cursor = androidx.room.util.DBUtil.query(alertDaoImpl.database, query, false, null);
        try {
            // Column indexes are looked up once by name; a missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int countIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int updatedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
            int readIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int iconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
            int thumbnailUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            int titleHtmlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleHtml");
            int bodyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int entityReferencesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityReferences");
            // Only the first matching row is used; any further rows are ignored, and an empty
            // cursor leaves the alert null.
            if (cursor.moveToFirst()) {
                Alert alert2 = new Alert();
                alert2.setId(cursor.getInt(idIndex));
                alert2.setUserId(cursor.getInt(userIdIndex));
                alert2.setTypeId(cursor.getInt(typeIdIndex));
                alert2.setCategoryId(cursor.getInt(categoryIdIndex));
                alert2.setCount(cursor.getInt(countIndex));
                alert2.setUpdatedDate(cursor.getLong(updatedDateIndex));
                boolean read = false;
                // SQLite has no boolean type, so read is stored as an integer, and any non-zero
                // value counts as true.
                if (cursor.getInt(readIndex) != 0) {
                    read = true;
                }
                alert2.setRead(read);
                alert2.setIconUrl(cursor.getString(iconUrlIndex));
                alert2.setThumbnailUrl(cursor.getString(thumbnailUrlIndex));
                alert2.setTitleHtml(cursor.getString(titleHtmlIndex));
                alert2.setBody(cursor.getString(bodyIndex));
                // The entity references column holds text that ModelJson turns back into the
                // model's reference objects.
                alert2.setEntityReferences(ModelJson.parseEntityReferences(cursor.getString(entityReferencesIndex)));
                alert = alert2;
            } else {
                alert = null;
            }
        } finally {
            // Closing the cursor and releasing the pooled query happen in finally, so both run
            // even if mapping a row throws.
            cursor.close();
            query.release();
        }
        // The read flag is changed on the loaded copy and then saved, so every other column keeps
        // its stored value.
        if (alert != null) {
            alert.setRead(true);
            ((AlertDaoImpl) KnowledgeApp.retrieveDb.alertDao()).insert(alert);
        }
    }
}
