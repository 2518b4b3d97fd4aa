/*
 * Observer for an InviteMembersDialogFragment that turns a list of community users into a second
 * request for their details. A null result, or one with no users, flips the viewFlipper to child
 * 1. Otherwise the user ids are joined by joinUserIds and fetched with getUsersByIds for the
 * dialog's communityId. InviteMemberDetailsObserver handles the reply, and child 0 is shown.
 */
package app.dialogs;

import com.solvoto.devel.model.community.CommunityUserListModel;

import app.util.AppUtilsKt;
import app.viewmodel.SelectionViewModel;

/**
 * Observer for get all community users by ids
 */
public final class InviteMemberIdsObserver implements androidx.lifecycle.Observer {
    public final InviteMembersDialogFragment fragment;

    public InviteMemberIdsObserver(InviteMembersDialogFragment inviteMembersDialogFragment) {
        this.fragment = inviteMembersDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        InviteMembersDialogFragment inviteMembersDialogFragment = this.fragment;
        CommunityUserListModel communityUserListModel = (CommunityUserListModel) obj;
        if (communityUserListModel == null || communityUserListModel.getUsers() == null || communityUserListModel.getUsers().size() <= 0) {
            inviteMembersDialogFragment.binding.viewFlipper.setDisplayedChild(1);
            return;
        }
        String joinUserIds = AppUtilsKt.joinUserIds(communityUserListModel.getUsers());
        SelectionViewModel selectionViewModel = inviteMembersDialogFragment.viewModel;
        int i = inviteMembersDialogFragment.communityId;
        // The new LiveData is observed with the dialog as its owner, so the details observer stops
        // when the dialog is destroyed.
        selectionViewModel.pageRepository.getUsersByIds(i, joinUserIds).observe(inviteMembersDialogFragment, new InviteMemberDetailsObserver(inviteMembersDialogFragment));
        inviteMembersDialogFragment.binding.viewFlipper.setDisplayedChild(0);
    }
}
