/*
 * Writes a LibrarySummary into the LibrarySummary table through a Room insertion adapter with four
 * columns. These are the user id, two flags as 0/1 integers, and the shelf list as JSON text.
 * LibrarySummaryQuery reads the same column names back.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.model.library.LibraryShelfSummaryModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LibrarySummaryDaoImpl implements LibrarySummaryDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<LibrarySummary> summaryInsertionAdapter;

    public LibrarySummaryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.summaryInsertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // No separate id column is written; a clash on any primary or unique key replaces
                // the stored row.
                return "INSERT OR REPLACE INTO `LibrarySummary` (`userId`,`showMobileAd`,`registrationIncomplete`,`shelves`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
                final LibrarySummary value = (LibrarySummary) o;
                stmt.bindLong(1, value.getUserId());

                final int valueShowMobileAd;
                valueShowMobileAd = value.isShowMobileAd() ? 1 : 0;
                stmt.bindLong(2, (long) valueShowMobileAd);

                final int valueRegistrationIncomplete;
                valueRegistrationIncomplete = value.isRegistrationIncomplete() ? 1 : 0;
                stmt.bindLong(3, (long) valueRegistrationIncomplete);
                final ArrayList<LibraryShelfSummaryModel> valueShelves;
                valueShelves = value.getShelves();
                final String valueShelvesJson;
                // The shelf list is written with the gson instance. LibrarySummaryQuery reads it
                // back with a list Type so the elements come back as LibraryShelfSummaryModel.
                valueShelvesJson = JsonAdapter.getInstance().gson.toJson(valueShelves);
                if (valueShelvesJson == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, valueShelvesJson);
                }
            }
        };
        new AtomicBoolean(false);
    }
}
