package app.database.dao;

import android.database.Cursor;

import app.model.json.SiteFeatureListType;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SiteFeatures;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Returns the first row of the query as SiteFeatures, or null when the query yields none.
 */
public class SiteFeaturesLoader implements Callable<SiteFeatures> {

    public final d.t.h_2 query;
    public final SiteFeaturesDaoImpl siteFeaturesDao;

    public SiteFeaturesLoader(SiteFeaturesDaoImpl siteFeaturesDao, d.t.h_2 query) {
        this.siteFeaturesDao = siteFeaturesDao;
        this.query = query;
    }

    /**
     * query.T() runs only on finalization, so call() can be repeated.
     */
    @Override
    public void finalize() {
        query.T();
    }

    @Override
    public SiteFeatures call() {
        Cursor cursor = d.t.n.b.b(siteFeaturesDao.__db, this.query, false, null);
        try {
            int columnIndexOrThrow = d.s.a.n(cursor, "siteId");
            int columnIndexOrThrow2 = d.s.a.n(cursor, "features");
            SiteFeatures siteFeatures = null;
            if (cursor.moveToFirst()) {
                siteFeatures = new SiteFeatures();
                siteFeatures.setSiteId(cursor.getInt(columnIndexOrThrow));
                // The feature list's element type comes from SiteFeatureListType. The cast to raw
                // ArrayList is unchecked.
                siteFeatures.setFeatures((ArrayList) JsonAdapter.getInstance().gson.c(cursor.getString(columnIndexOrThrow2), new SiteFeatureListType().type));
            }
            return siteFeatures;
        } finally {
            cursor.close();
        }
    }
}
