package app.sync;

import android.database.Cursor;

import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.model.json.ModelJson;
import app.database.dao.AlertDaoImpl;

/**
 * Marks one stored alert read by loading it, setting read to true and inserting it again. When no
 * row matches, nothing is written.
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
        // Unboxing throws NullPointerException if either id is null, before the database is
        // touched.
        int userIdValue = userId;
        int alertIdValue = alertId;
        Alert alert;
        AlertDaoImpl alertDaoImpl = (AlertDaoImpl) KnowledgeApp.retrieveDb.alertDao();
        // Integer values contain no % or _, so LIKE acts as equality here. For example, userId 7
        // and id 42 match only the row with those values. Only the first matching row is read.
        d.t.h_2 query = d.t.h_2.g("SELECT * FROM Alert WHERE userId LIKE ? AND id LIKE ?", 2);
        query.k(1, userIdValue);
        query.k(2, alertIdValue);
        alertDaoImpl.database.b();
        Cursor cursor = d.t.n.b.b(alertDaoImpl.database, query, false, null);
        try {
            // Column indexes are resolved by name once, before the row is read.
            int idIndex = d.s.a.n(cursor, "id");
            int userIdIndex = d.s.a.n(cursor, "userId");
            int typeIdIndex = d.s.a.n(cursor, "typeId");
            int categoryIdIndex = d.s.a.n(cursor, "categoryId");
            int countIndex = d.s.a.n(cursor, "count");
            int updatedDateIndex = d.s.a.n(cursor, "updatedDate");
            int readIndex = d.s.a.n(cursor, "read");
            int iconUrlIndex = d.s.a.n(cursor, "iconUrl");
            int thumbnailUrlIndex = d.s.a.n(cursor, "thumbnailUrl");
            int titleHtmlIndex = d.s.a.n(cursor, "titleHtml");
            int bodyIndex = d.s.a.n(cursor, "body");
            int entityReferencesIndex = d.s.a.n(cursor, "entityReferences");
            if (cursor.moveToFirst()) {
                Alert alert2 = new Alert();
                alert2.setId(cursor.getInt(idIndex));
                alert2.setUserId(cursor.getInt(userIdIndex));
                alert2.setTypeId(cursor.getInt(typeIdIndex));
                alert2.setCategoryId(cursor.getInt(categoryIdIndex));
                alert2.setCount(cursor.getInt(countIndex));
                alert2.setUpdatedDate(cursor.getLong(updatedDateIndex));
                // read is stored as an integer, and any non-zero value counts as true.
                boolean read = false;
                if (cursor.getInt(readIndex) != 0) {
                    read = true;
                }
                alert2.setRead(read);
                alert2.setIconUrl(cursor.getString(iconUrlIndex));
                alert2.setThumbnailUrl(cursor.getString(thumbnailUrlIndex));
                alert2.setTitleHtml(cursor.getString(titleHtmlIndex));
                alert2.setBody(cursor.getString(bodyIndex));
                alert2.setEntityReferences(ModelJson.parseEntityReferences(cursor.getString(entityReferencesIndex)));
                alert = alert2;
            } else {
                alert = null;
            }
        } finally {
            // Cursor and query are released in finally even if reading a column throws.
            cursor.close();
            query.T();
        }
        // The insert happens after the cursor is closed. It receives the whole alert as read from
        // the row, with only read changed.
        if (alert != null) {
            alert.setRead(true);
            ((AlertDaoImpl) KnowledgeApp.retrieveDb.alertDao()).insert(alert);
        }
    }
}
