/*
 * Observes community folder responses. For each non-null one it queues a CommunityFoldersSaveTask3
 * on the disk I/O executor, passing the model together with the repository and book id given at
 * construction.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class CommunityFoldersListener implements Observer {
    public final CommunityRepository communityRepository;
    public final int bookId;

    public CommunityFoldersListener(CommunityRepository communityRepository, int bookId) {
        this.communityRepository = communityRepository;
        this.bookId = bookId;
    }

    @Override
    public final void onChanged(Object obj) {
        CommunityFoldersHashModel model = (CommunityFoldersHashModel) obj;
        if (model != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityFoldersSaveTask3(communityRepository, bookId, model));
        }
    }
}
