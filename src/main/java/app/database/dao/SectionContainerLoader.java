/*
 * Runs a prepared query on the section-container DAO's database and maps the first row into a
 * SectionContainer. The sections column is deserialized from JSON with Gson, and the result is
 * null when there are no rows. The query is released only when the loader is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.SectionListType;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SectionContainer;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class SectionContainerLoader implements Callable<com.solvoto.devel.database.model.SectionContainer> {

    public final androidx.room.RoomSQLiteQuery query;
    public final SectionContainerDaoImpl sectionContainerDao;

    public SectionContainerLoader(SectionContainerDaoImpl sectionContainerDao, androidx.room.RoomSQLiteQuery query) {
        this.sectionContainerDao = sectionContainerDao;
        this.query = query;
    }

    /**
     * Releases the query at garbage collection, so repeated calls reuse the same bound query.
     */
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public SectionContainer call() {
        Cursor cursor = androidx.room.util.DBUtil.query(sectionContainerDao.database, this.query, false, null);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sections");
            SectionContainer sectionContainer = null;
            if (cursor.moveToFirst()) {
                com.solvoto.devel.database.model.SectionContainer sectionContainer2 = new com.solvoto.devel.database.model.SectionContainer();
                sectionContainer2.setId(cursor.getInt(columnIndexOrThrow));
                sectionContainer2.setBookId(cursor.getInt(columnIndexOrThrow2));
                // The Type from SectionListType tells Gson what list to build from the stored
                // text. A NULL column gives null sections, since Gson returns null for null input.
                sectionContainer2.setSections((ArrayList) JsonAdapter.getInstance().gson.fromJson(cursor.getString(columnIndexOrThrow3), new SectionListType().getType()));
                sectionContainer = sectionContainer2;
            }
            return sectionContainer;
        } finally {
            cursor.close();
        }
    }
}
