/*
 * LiveData observer that queues a UserRolesSaveTask on the disk-IO executor for each non-null role
 * assignment list, passing the site and user ids fixed at construction, so the write happens off
 * the delivering thread. Null values queue nothing.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.user.UserRoleAssignmentListModel;

public final class UserRolesObserver implements Observer {
    public final int siteId;
    public final int userId;

    @Override
    public final void onChanged(Object obj) {
        int siteId2 = siteId;
        int userId = this.userId;
        UserRoleAssignmentListModel response = (UserRoleAssignmentListModel) obj;
        if (response != null) {
            AppExecutors.getInstance().diskIO.execute(new UserRolesSaveTask(siteId2, userId, response));
        }
    }

    public UserRolesObserver(int siteId, int userId) {
        this.siteId = siteId;
        this.userId = userId;
    }
}
