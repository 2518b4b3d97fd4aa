/*
 * Turns a looked-up user list into selectable rows for the members adapter and then redraws the
 * whole list.
 */
package app.dialogs;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class CommunityUsersObserver implements Observer {
    public final SelectCommunityMembersDialog owner;

    public CommunityUsersObserver(SelectCommunityMembersDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object val) {
        SelectCommunityMembersDialog members = this.owner;
        CommunityUserListModel list = (CommunityUserListModel) val;
        // A null or empty list leaves the adapter untouched, so the rows shown earlier stay on
        // screen.
        if (list != null && list.getUsers().size() > 0) {
            ArrayList<BaseSelectCommunityMemberModel> selections = new ArrayList<>();
            Iterator iterator = list.getUsers().iterator();

            while (iterator.hasNext()) {
                CommunityUserHashModel hashModel = (CommunityUserHashModel) iterator.next();
                CommunityUserModel model = hashModel.getData();
                HashSet<Integer> selectedIds = members.viewModel.selectedUserIds;
                // A row starts selected only when its user id is in the view model's selected set;
                // a null set leaves every row unselected.
                boolean selected = selectedIds != null && selectedIds.contains(hashModel.getData().getId());
                BaseSelectCommunityMemberModel selectionModel = new BaseSelectCommunityMemberModel(model, selected);
                selections.add(selectionModel);
            }

            // The adapter's list is replaced as a whole, so every row may differ and the full
            // notify call is used.
            members.adapter.setMembers(selections);
            members.adapter.notifyDataSetChanged();
        }
    }
}
