/*
 * Converts a loaded user list into member rows for InviteMembersDialogFragment. Rows whose user id
 * is in the view model's selectedIds are marked, so earlier choices survive a reload or a new
 * search. A null or empty list changes nothing and the previous rows stay on screen.
 */
package app.dialogs;

import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Set as the listener for when the system finishes looking up users in a
 * community.
 */
public final class InviteMemberDetailsObserver implements androidx.lifecycle.Observer {
    public final InviteMembersDialogFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        InviteMembersDialogFragment fragment = this.fragment;

        CommunityUserListModel userList = (CommunityUserListModel) obj;

        if(userList != null && userList.getUsers().size() > 0) {
            ArrayList<BaseSelectCommunityMemberModel> userModels = new ArrayList<>();

            for (CommunityUserHashModel hashedUser : userList.getUsers()) {
                CommunityUserModel communityUser = hashedUser.getData();

                int id = hashedUser.getData().getId();
                HashSet<Integer> selectedIds = fragment.viewModel.selectedIds;
                // A null selectedIds counts as nothing selected. For example, with selectedIds {4,
                // 9}, users 4 and 9 get checked rows and user 5 does not.
                boolean selected = selectedIds == null ? false : selectedIds.contains(Integer.valueOf(id));
                userModels.add(new BaseSelectCommunityMemberModel(communityUser, selected));
            }

            // The adapter receives the whole new list and redraws every row.
            fragment.adapter.setMembers(userModels);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public InviteMemberDetailsObserver(InviteMembersDialogFragment inviteMembersDialogFragment) {
        this.fragment = inviteMembersDialogFragment;
    }
}
