/*
 * Reacts to a community member list. When it holds users, their ids are joined and looked up in
 * the user repository, whose result goes to CommunityUsersObserver, and the flipper shows its
 * first child. A null list, a null user list or an empty user list shows the second child instead.
 */
package app.dialogs;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.community.CommunityUserListModel;

import app.util.AppUtilsKt;

public final class CommunityMembersObserver implements Observer {
    public final SelectCommunityMembersDialog owner;

    public CommunityMembersObserver(SelectCommunityMembersDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object val) {
        SelectCommunityMembersDialog dialog = this.owner;
        CommunityUserListModel list = (CommunityUserListModel) val;
        if (list != null && list.getUsers() != null) {
            if (list.getUsers().size() > 0) {
                String userIds = AppUtilsKt.joinUserIds(list.getUsers());
                dialog.viewModel.userRepository.getUsersByIds(dialog.communityId, userIds).observe(dialog,
                        new CommunityUsersObserver(dialog));
                dialog.binding.viewFlipper.setDisplayedChild(0);
                return;
            }
        }

        dialog.binding.viewFlipper.setDisplayedChild(1);
    }
}
