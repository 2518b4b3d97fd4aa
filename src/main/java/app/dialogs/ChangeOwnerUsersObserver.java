/*
 * Fills the change-owner dialog's list with loaded community users, leaving out the signed-in
 * user. Each user becomes an unselected row. The new list is diffed against the adapter's current
 * users and swapped in, and then the whole adapter is refreshed.
 */
package app.dialogs;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;

import e.j.a.session.SessionManager;
import app.storage.ListDiffCallback;
import app.ui.adapter.SingleUserSelectAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChangeOwnerUsersObserver implements Observer {
    public final ChangeOwnerDialogFragment owner;

    public ChangeOwnerUsersObserver(ChangeOwnerDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ChangeOwnerDialogFragment fragment = owner;
        CommunityUserListModel model = (CommunityUserListModel)value;
        // A null or empty model leaves the list as it is.
        if(model != null && model.getUsers().size() > 0) {
            ArrayList members = new ArrayList();
            Iterator iterator = model.getUsers().iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                Object next = iterator.next();
                // the current user is not offered in the list
                if(SessionManager.getInstance().getCurrentSessionOrDefault().getUserId() == ((CommunityUserHashModel)next).getId()) {
                    continue;
                }

                // For example, three users that include the current user give two rows, none of
                // them selected.
                members.add(new BaseSelectCommunityMemberModel(((CommunityUserHashModel)next).getData(), false));
            }

            SingleUserSelectAdapter adapter = fragment.adapter;
            // The diff is computed against the old list before adapter.users is replaced, so it
            // sees both versions.
            DiffUtil.calculateDiff(new ListDiffCallback(members, adapter.users)).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            adapter.users = members;
            // A full refresh follows the diff updates, so every row is rebound.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
