/*
 * Keeps the home view model's role assignments in step with the observed user roles data,
 * replacing the stored value on each update, null included.
 */
package library.listeners;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.model.user.UserRoleAssignmentListModel;

public final class UserRolesObserver implements Observer<UserRoleAssignmentListModel> {

    private final LibraryHomeActivity activity;

    public UserRolesObserver(final LibraryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final UserRoleAssignmentListModel userRoleAssignmentListModel) {
        activity.viewModel.roleAssignments = userRoleAssignmentListModel;
    }
}
