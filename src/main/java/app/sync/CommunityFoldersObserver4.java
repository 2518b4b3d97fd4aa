/*
 * Receives community folder data and queues each non-null value as a CommunityFoldersUpdater on
 * the disk-IO executor, together with the repository and community id given at construction.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import app.storage.AppExecutors;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class CommunityFoldersObserver4 implements Observer<CommunityFoldersHashModel> {
    public final CommunityRepository presenter;
    public final int communityId;

    public CommunityFoldersObserver4(CommunityRepository presenter, int communityId) {
        this.presenter = presenter;
        this.communityId = communityId;
    }

    @Override
    public void onChanged(CommunityFoldersHashModel networkData) {
        CommunityRepository presenter = this.presenter;
        int communityId = this.communityId;
        // This check runs before the data test, so a null repository throws NullPointerException
        // on every change, even a null one, rather than failing later on the disk thread.
        Objects.requireNonNull(presenter);

        if (networkData != null) {
            AppExecutors.getInstance()
                    .diskIO
                    .execute(new CommunityFoldersUpdater(presenter ,communityId, networkData));
        }
    }
}
