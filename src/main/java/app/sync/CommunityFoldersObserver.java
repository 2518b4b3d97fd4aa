/*
 * LiveData observer that passes each non-null folders hash, together with the repository and site
 * id given at construction, to a CommunityFoldersSyncTask on the disk-IO executor. The repository
 * is null-checked on every change, before the value itself is looked at, so a missing repository
 * throws even on a null emission.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import java.util.Objects;

public final class CommunityFoldersObserver implements Observer {
    public final CommunityRepository service;
    public final int siteId;

    @Override
    public final void onChanged(Object arg) {
        CommunityRepository service2 = service;
        int siteId2 = siteId;
        CommunityFoldersHashModel hashModel = (CommunityFoldersHashModel) arg;
        Objects.requireNonNull(service2);
        if (hashModel != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityFoldersSyncTask(service2, siteId2, hashModel));
        }

    }

    public CommunityFoldersObserver(CommunityRepository service, int siteId) {
        this.service = service;
        this.siteId = siteId;
    }
}
