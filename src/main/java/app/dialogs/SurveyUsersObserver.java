/*
 * Wraps loaded survey users into BaseSurveyUserModel rows for CommunityMemberSelectFragment's
 * SelectUserAdapter. It flips the fragment's ViewFlipper to child 0 when there are users, or to
 * child 1 when the result is null or empty.
 */
package app.dialogs;

import com.solvoto.devel.model.session.UserModel;
import com.solvoto.devel.model.survey.SurveyUserListResponseModel;
import com.solvoto.devel.model.ui.BaseSurveyUserModel;

import app.storage.ListDiffCallback;
import app.ui.adapter.SelectUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the loaded survey users, or the empty view when there are none.
 */
public final class SurveyUsersObserver implements androidx.lifecycle.Observer {
    public final CommunityMemberSelectFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SurveyUserListResponseModel userList = (SurveyUserListResponseModel) obj;

        if (userList != null &&
                userList.getUsers() != null &&
                userList.getUsers().size() > 0) {

            List<UserModel> users = userList.getUsers();
            ArrayList<BaseSurveyUserModel> userModels = new ArrayList<>();

            for (UserModel user : users) {
                userModels.add(new BaseSurveyUserModel(user));
            }

            SelectUserAdapter adapter = fragment.adapter;
            // DiffUtil compares the new list with adapter.users while that field still holds the
            // old list, so the diff has to run before the assignment below. The computed inserts,
            // removals, moves and changes are sent to the adapter.
            androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(userModels, adapter.users))
                    .dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
            adapter.users = userModels;
            // After adapter.users holds the new list, every row is also redrawn in full.
            fragment.adapter.notifyDataSetChanged();

            fragment.binding.viewFlipper.setDisplayedChild(0);
        } else {
            // Child 1 is shown for a null response, a null list or zero users, and the adapter
            // keeps its old rows.
            fragment.binding.viewFlipper.setDisplayedChild(1);
        }
    }

    public SurveyUsersObserver(CommunityMemberSelectFragment communityMemberSelectFragment) {
        this.fragment = communityMemberSelectFragment;
    }
}
