/*
 * Holds the Room database and an insertion adapter that writes SiteSummary rows with INSERT OR
 * REPLACE, so a row that collides on a key is replaced. Nine text fields are bound as strings or
 * as SQL NULL, the store availability flag as 1 or 0, and the store enablement state as its
 * numeric id. Parameters are bound by position, so the bind order must follow the twelve columns
 * listed in the SQL.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.devel.model.book.EnablementState;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteSummaryDaoImpl implements SiteSummaryDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SiteSummary> __insertionAdapterOfSiteSummary;

    public SiteSummaryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSiteSummary = new EntityInsertionAdapter<SiteSummary>(__db) {
            @Override
            public String createQuery() {
                // There are twelve columns and twelve placeholders, so adding a column needs a
                // matching placeholder and a bind call at the next position.
                return "INSERT OR REPLACE INTO `SiteSummary` (`id`,`backgroundColor`,`description`,`domain`,`faviconUrl`,`iconUrl`,`logoUrl`,`roundedIconUrl`,`shortTitle`,`title`,`storeAvailable`,`storeEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SiteSummary value) {
                stmt.bindLong(1, value.getId());
                // Each nullable string is bound as SQL NULL when it is absent, since bindString
                // does not accept null.
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBackgroundColor());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getDomain() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDomain());
                }
                if (value.getFaviconUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFaviconUrl());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIconUrl());
                }
                if (value.getLogoUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLogoUrl());
                }
                if (value.getRoundedIconUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRoundedIconUrl());
                }
                if (value.getShortTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getShortTitle());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitle());
                }
                final int _tmp;
                // Store availability is bound as 1 for true and 0 for false.
                _tmp = value.isStoreAvailable() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                // Example: a state whose getId() returns 2 ends up as 2 in column 12.
                final EnablementState _tmp_1 = value.getStoreEnabled();
                final Integer _tmp_2;
                if (_tmp_1 != null) {
                    _tmp_2 = _tmp_1.getId();
                } else {
                    // A missing state is stored as 0.
                    _tmp_2 = 0;
                }
                // This branch can see null only when a non-null state reports a null id. That case
                // is bound as SQL NULL, so a stored NULL and a stored 0 come from different cases.
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
            }
        };
        new AtomicBoolean(false);
    }
}
