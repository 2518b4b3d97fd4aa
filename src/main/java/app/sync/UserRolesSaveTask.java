/*
 * Builds one UserRoles row from the site id, user id and assignment list given at construction. It
 * then inserts the row through the DAO's insertion adapter inside a database transaction it opens
 * and closes itself.
 */
package app.sync;

import com.solvoto.devel.database.model.UserRoles;
import com.solvoto.devel.model.user.UserRoleAssignmentListModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.UserRolesDaoImpl;

public final class UserRolesSaveTask implements Runnable {
    public final int siteId;
    public final int userId;
    public final UserRoleAssignmentListModel assignments;

    @Override public final void run() {
        int siteId2 = this.siteId;
        int userId2 = this.userId;
        UserRoleAssignmentListModel userRoleAssignmentListModel = this.assignments;
        UserRoles userRoles = new UserRoles();
        userRoles.setSiteId(siteId2);
        userRoles.setUserId(userId2);
        // getAssignments is called without a null check, so assignments must be non-null.
        userRoles.setAssignments(userRoleAssignmentListModel.getAssignments());
        UserRolesDaoImpl userRolesDao = (UserRolesDaoImpl) KnowledgeApp.retrieveDb.userRolesDao();
        // Insert the roles inside a database transaction
        userRolesDao.database.assertNotSuspendingTransaction();
        userRolesDao.database.beginTransaction();
        try {
            userRolesDao.insertionAdapter.insert(userRoles);
            // Marking success before endTransaction makes the insert commit; if insert throws, the
            // finally block ends the transaction without that mark, so the write is rolled back.
            userRolesDao.database.setTransactionSuccessful();
        } finally {
            userRolesDao.database.endTransaction();
        }
    }

    public UserRolesSaveTask(int siteId, int userId, UserRoleAssignmentListModel assignments) {
        this.siteId = siteId;
        this.userId = userId;
        this.assignments = assignments;
    }
}
