/*
 * Holds the Room database and an insertion adapter that writes SiteRegistration rows with INSERT
 * OR REPLACE, keeping the introduction model as one JSON text column.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SiteRegistration;
import com.solvoto.devel.model.site.SiteRegistrationIntroductionModel;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteRegistrationDaoImpl implements SiteRegistrationDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SiteRegistration> __insertionAdapterOfSiteRegistration;

    public SiteRegistrationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSiteRegistration = new EntityInsertionAdapter<SiteRegistration>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SiteRegistration` (`siteId`,`registrationMode`,`registrationIntroductionModel`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SiteRegistration value) {
                // siteId and registrationMode are bound as longs at positions 1 and 2, matching
                // the column order in the SQL.
                stmt.bindLong(1, value.getSiteId());
                stmt.bindLong(2, value.getRegistrationMode());
                final SiteRegistrationIntroductionModel _tmp;
                _tmp = value.getRegistrationIntroductionModel();
                final String _tmp_1;
                // The introduction model is serialized with JsonAdapter.toJson, and
                // SiteRegistrationQuery reads it back with JsonAdapter.fromJson for the same
                // class. A null result is stored as SQL NULL.
                _tmp_1 = JsonAdapter.getInstance().toJson(_tmp);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
            }
        };
        new AtomicBoolean(false);
    }
}
