/*
 * Saves a community's folder data through the repository's saveFolders, passing the folder list
 * from the response model and no callback.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class CommunityFoldersUpdater implements Runnable {
    public final CommunityFoldersHashModel foldersModel;
    public final int communityId;
    public final CommunityRepository repository;

    public CommunityFoldersUpdater(CommunityRepository communityRepository, int communityId, CommunityFoldersHashModel communityFoldersHashModel) {
        this.repository = communityRepository;
        this.communityId = communityId;
        this.foldersModel = communityFoldersHashModel;
    }

    @Override
    public final void run() {
        // The null third argument means no callback runs after the save; a null foldersModel
        // throws here.
        this.repository.saveFolders(communityId, foldersModel.getData(), null);
    }
}
