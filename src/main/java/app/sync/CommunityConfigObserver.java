/*
 * LiveData observer that queues a CommunityConfigTask on the disk-IO executor for each non-null
 * config hash, using the site id captured at construction. Null values queue nothing.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityConfigHashModel;

public final class CommunityConfigObserver implements Observer {
    public final int siteId;

    @Override
    public final void onChanged(Object obj) {
        int siteId2 = siteId;
        CommunityConfigHashModel configModel = (CommunityConfigHashModel) obj;
        if (configModel != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityConfigTask(siteId2, configModel));
        }
    }

    public CommunityConfigObserver(int siteId) {
        this.siteId = siteId;
    }
}
