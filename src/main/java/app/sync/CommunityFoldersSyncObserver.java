/*
 * Observer that, for each non-null community folder list, queues a CommunityFoldersSyncTask on the
 * diskIO executor with the owning repository and the community id fixed at construction.
 */
package app.sync;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import java.util.Objects;

public final class CommunityFoldersSyncObserver implements androidx.lifecycle.Observer {
    public final CommunityRepository owner;
    public final int communityId;

    public CommunityFoldersSyncObserver(CommunityRepository owner, int communityId) {
        this.owner = owner;
        this.communityId = communityId;
    }

    @Override
    public final void onChanged(Object val) {
        CommunityRepository repo = this.owner;
        int communityId = this.communityId;
        CommunityFoldersHashModel folders = (CommunityFoldersHashModel)val;
        // Checked before the null test on the folders, so a null repository throws even when the
        // emission is null.
        Objects.requireNonNull(repo);
        if (folders != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityFoldersSyncTask(repo, communityId, folders));
        }
    }
}
