/*
 * Prepares the insert-or-replace adapter for Poster rows. The book id is bound as an integer, and
 * the section container and both background images are serialized to JSON text through ModelJson,
 * with a null serialization stored as SQL NULL. PosterLoader reads the same four columns back and
 * parses them with the matching ModelJson functions.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.Poster;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PosterDao implements PosterContainerDao {

    /**
     * The database the adapter targets. PosterLoader also runs its queries on it.
     */
    public final RoomDatabase __db;
    public final androidx.room.EntityInsertionAdapter<Poster> __insertionAdapterOfPoster;

    public PosterDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPoster = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // A poster that conflicts with a stored row on a unique key replaces it. Slots 1
                // to 4 follow this column order.
                return "INSERT OR REPLACE INTO `Poster` (`bookId`,`sectionContainer`,`backgroundImage`,`mobileBackgroundImage`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                Poster poster = (Poster) obj;
                long bookId = (long) poster.getBookId();
                statement.bindLong(1, bookId);
                String sectionContainerToJson = ModelJson.sectionContainerToJson(poster.getSectionContainer());
                if (sectionContainerToJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sectionContainerToJson);
                }
                // Both background images use the same attachment serializer, so slots 3 and 4 hold
                // JSON of the same shape.
                String attachmentToJson = ModelJson.attachmentToJson(poster.getBackgroundImage());
                if (attachmentToJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, attachmentToJson);
                }
                String attachmentToJson2 = ModelJson.attachmentToJson(poster.getMobileBackgroundImage());
                if (attachmentToJson2 == null) {
                    statement.bindNull(4);
                    return;
                }
                statement.bindString(4, attachmentToJson2);
            }
        };
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    }
}
