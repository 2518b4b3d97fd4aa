package app.database.dao;

import android.database.Cursor;

import app.model.json.SectionListType;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SectionContainer;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Returns the first row of the query as a SectionContainer, or null when the query yields no rows.
 */
public class SectionContainerLoader implements Callable<com.solvoto.devel.database.model.SectionContainer> {

    public final d.t.h_2 query;
    public final SectionContainerDaoImpl sectionContainerDao;

    public SectionContainerLoader(SectionContainerDaoImpl sectionContainerDao, d.t.h_2 query) {
        this.sectionContainerDao = sectionContainerDao;
        this.query = query;
    }

    /**
     * query.T() is left to finalization, so call() can be repeated on one loader.
     */
    @Override
    public void finalize() {
        query.T();
    }

    @Override
    public SectionContainer call() {
        Cursor cursor = d.t.n.b.b(sectionContainerDao.database, this.query, false, null);
        try {
            int columnIndexOrThrow = d.s.a.n(cursor, "id");
            int columnIndexOrThrow2 = d.s.a.n(cursor, "bookId");
            int columnIndexOrThrow3 = d.s.a.n(cursor, "sections");
            SectionContainer sectionContainer = null;
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                com.solvoto.devel.database.model.SectionContainer sectionContainer2 = new com.solvoto.devel.database.model.SectionContainer();
                sectionContainer2.setId(cursor.getInt(columnIndexOrThrow));
                sectionContainer2.setBookId(cursor.getInt(columnIndexOrThrow2));
                // The sections column holds a serialized list whose element type comes from
                // SectionListType. The raw ArrayList cast is unchecked.
                sectionContainer2.setSections((ArrayList) JsonAdapter.getInstance().gson.c(cursor.getString(columnIndexOrThrow3), new SectionListType().type));
                sectionContainer = sectionContainer2;
            }
            return sectionContainer;
        } finally {
            cursor.close();
        }
    }
}
