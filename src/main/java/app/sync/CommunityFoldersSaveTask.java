/*
 * Runnable that stores the folder data from a folders hash through the repository's saveFolders,
 * keyed by folderId, and passes the callback along to that call. run() throws NullPointerException
 * on a null repository before anything is saved. foldersHash is dereferenced without a check, so
 * it must be non-null too.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import java.util.Objects;

public final class CommunityFoldersSaveTask implements Runnable {
    public final CommunityRepository service;
    public final int folderId;
    public final CommunityFoldersHashModel foldersHash;
    public final CommunityRepository.TopicFoldersCallback callback;

    @Override public final void run() {
        CommunityRepository service2 = service;
        int folderId2 = folderId;
        CommunityFoldersHashModel foldersHash2 = foldersHash;
        CommunityRepository.TopicFoldersCallback callback2 = callback;
        Objects.requireNonNull(service2);
        service2.saveFolders(folderId2, foldersHash2.getData(), callback2);
    }

    public CommunityFoldersSaveTask(CommunityRepository service, int folderId, CommunityFoldersHashModel hashModel, CommunityRepository.TopicFoldersCallback callback) {
        this.service = service;
        this.folderId = folderId;
        this.foldersHash = hashModel;
        this.callback = callback;
    }
}
