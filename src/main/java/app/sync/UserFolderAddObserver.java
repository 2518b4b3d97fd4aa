/*
 * Observer for a folder-add response tied to one folder id. Each non-null response is queued on
 * the disk executor as a UserFoldersSaveTask, together with the repository and the folder id.
 */
package app.sync;

import com.solvoto.devel.model.user.UserFolderAddResponseModel;

import app.storage.AppExecutors;
import androidx.lifecycle.Observer;

import java.util.Objects;

public final class UserFolderAddObserver implements Observer {
    public final CommunityRepository presenter;
    public final int folderId;


    public UserFolderAddObserver(CommunityRepository presenter, int folderId) {
        this.presenter = presenter;
        this.folderId = folderId;
    }

    @Override
    public final void onChanged(Object it) {
        CommunityRepository presenter = this.presenter;
        int folderId = this.folderId;
        UserFolderAddResponseModel responseModel = (UserFolderAddResponseModel) it;
        // The repository is checked on every change, even a null one. A missing repository
        // therefore throws before the null check below.
        Objects.requireNonNull(presenter);
        if (responseModel != null) {
            AppExecutors.getInstance().diskIO.execute(new UserFoldersSaveTask(presenter, folderId, responseModel));
        }
    }
}
