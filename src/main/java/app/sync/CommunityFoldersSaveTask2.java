/*
 * Captures a repository, a community id and a folder response at construction. When run, it passes
 * the folder data to CommunityRepository.saveFolders with a null third argument. The folder
 * response is dereferenced without a check, so it must be non-null.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import java.util.Objects;

public final class CommunityFoldersSaveTask2 implements Runnable {
    public final CommunityRepository presenter;
    public final int communityId;
    public final CommunityFoldersHashModel foldersModel;


    public CommunityFoldersSaveTask2(CommunityRepository presenter, int communityId, CommunityFoldersHashModel foldersModel) {
        this.presenter = presenter;
        this.communityId = communityId;
        this.foldersModel = foldersModel;
    }

    @Override
    public final void run() {
        CommunityRepository presenter = this.presenter;
        int communityId = this.communityId;
        CommunityFoldersHashModel foldersModel = this.foldersModel;
        // A null repository fails here with NullPointerException, before the folder data is
        // touched.
        Objects.requireNonNull(presenter);
        presenter.saveFolders(communityId, foldersModel.getData(), null);
    }
}
