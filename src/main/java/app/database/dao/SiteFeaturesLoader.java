/*
 * Runs a prepared query on the site-features DAO's database and maps the first row into
 * SiteFeatures, deserializing the feature list with Gson. It returns null when nothing matches,
 * and the query is released only on finalization.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.SiteFeatureListType;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SiteFeatures;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class SiteFeaturesLoader implements Callable<SiteFeatures> {

    public final androidx.room.RoomSQLiteQuery query;
    public final SiteFeaturesDaoImpl siteFeaturesDao;

    public SiteFeaturesLoader(SiteFeaturesDaoImpl siteFeaturesDao, androidx.room.RoomSQLiteQuery query) {
        this.siteFeaturesDao = siteFeaturesDao;
        this.query = query;
    }

    /**
     * The only release of the query, which happens at garbage collection.
     */
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public SiteFeatures call() {
        Cursor cursor = androidx.room.util.DBUtil.query(siteFeaturesDao.__db, this.query, false, null);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "features");
            SiteFeatures siteFeatures = null;
            if (cursor.moveToFirst()) {
                siteFeatures = new SiteFeatures();
                siteFeatures.setSiteId(cursor.getInt(columnIndexOrThrow));
                // SiteFeatureListType supplies the Type that Gson deserializes the list into. A
                // NULL features column yields null, since Gson returns null for null input.
                siteFeatures.setFeatures((ArrayList) JsonAdapter.getInstance().gson.fromJson(cursor.getString(columnIndexOrThrow2), new SiteFeatureListType().getType()));
            }
            return siteFeatures;
        } finally {
            cursor.close();
        }
    }
}
