/*
 * Runs a prepared query on PosterDao's database and rebuilds the first row into a Poster. The JSON
 * columns are parsed back into a section container and two attachments, and the result is null
 * when there are no rows. The query stays bound between calls and is released only when the loader
 * is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.Poster;

import java.util.concurrent.Callable;

public class PosterLoader implements Callable<com.solvoto.devel.database.model.Poster> {

    public final androidx.room.RoomSQLiteQuery query;
    public final PosterDao posterDao;

    public PosterLoader(PosterDao posterDao, androidx.room.RoomSQLiteQuery query) {
        this.posterDao = posterDao;
        this.query = query;
    }

    /**
     * The only release point for the query. It happens at garbage collection, not after call().
     */
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public com.solvoto.devel.database.model.Poster call() {
        Cursor cursor = androidx.room.util.DBUtil.query(posterDao.__db, this.query, false, null);
        try {
            // Throws before anything is read if any of the four columns is absent from the result.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sectionContainer");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImage");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mobileBackgroundImage");
            com.solvoto.devel.database.model.Poster poster = null;
            // Only the first row is used, and an empty cursor leaves poster null.
            if (cursor.moveToFirst()) {
                com.solvoto.devel.database.model.Poster poster2 = new com.solvoto.devel.database.model.Poster();
                poster2.setBookId(cursor.getInt(columnIndexOrThrow));
                poster2.setSectionContainer(ModelJson.parseSectionContainer(cursor.getString(columnIndexOrThrow2)));
                poster2.setBackgroundImage(ModelJson.parseAttachment(cursor.getString(columnIndexOrThrow3)));
                poster2.setMobileBackgroundImage(ModelJson.parseAttachment(cursor.getString(columnIndexOrThrow4)));
                poster = poster2;
            }
            return poster;
        } finally {
            cursor.close();
        }
    }
}
