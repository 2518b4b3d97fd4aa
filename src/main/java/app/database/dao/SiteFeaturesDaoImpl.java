/*
 * Prepares the insert-or-replace adapter for SiteFeatures rows, binding the site id as an integer
 * and the feature list as Gson JSON text. SiteFeaturesLoader reads the same two columns back.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SiteFeatures;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SiteFeaturesDaoImpl implements SiteFeaturesDao {

    public final RoomDatabase __db;
    public final androidx.room.EntityInsertionAdapter<SiteFeatures> __insertionAdapterOfSiteFeatures;

    public SiteFeaturesDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSiteFeatures = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Writing features that conflict with a stored row on a unique key replaces that
                // row. Slot 1 is siteId and slot 2 is features.
                return "INSERT OR REPLACE INTO `SiteFeatures` (`siteId`,`features`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                SiteFeatures siteFeatures = (SiteFeatures) obj;
                long siteId = (long) siteFeatures.getSiteId();
                statement.bindLong(1, siteId);
                // Serialized with the adapter's Gson instance, the same one SiteFeaturesLoader
                // uses to parse the column.
                String json = JsonAdapter.getInstance().gson.toJson(siteFeatures.getFeatures());
                if (json == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, json);
                }
            }
        };
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    }
}
