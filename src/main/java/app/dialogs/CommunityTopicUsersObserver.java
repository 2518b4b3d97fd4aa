/*
 * Switches the change-owner dialog's flipper by whether the topic has users, and only then starts
 * a records query. Only one records query is watched at a time. The last LiveData and its observer
 * are kept in fields so they can be detached before the next query is observed.
 */
package app.dialogs;

import android.widget.ViewFlipper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solvoto.devel.model.community.CommunityTopicUserModel;
import com.solvoto.devel.model.community.CommunityTopicUsersModel;
import com.solvoto.devel.model.community.CommunityUserHashModel;

import app.util.AppUtilsKt;
import app.viewmodel.CommunityUserViewModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects the topic's users and asks the repository for their full records by hash.
 * ChangeOwnerUsersObserver then fills the list.
 */
public final class CommunityTopicUsersObserver implements Observer {
    public final ChangeOwnerDialogFragment owner;
    /**
     * The LiveData from the last repository query, or null before the first non-empty model.
     */
    private LiveData usersData;
    /**
     * The observer attached to usersData, which is removed together with it.
     */
    private Observer usersObserver;

    public CommunityTopicUsersObserver(ChangeOwnerDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ViewFlipper flipper;
        int child;
        ChangeOwnerDialogFragment fragment = owner;
        CommunityTopicUsersModel model = (CommunityTopicUsersModel)value;
        // A null model, a null user list or an empty one all show flipper child 1.
        if(model != null && (model.getUsers() != null) && model.getUsers().size() > 0) {
            ArrayList<CommunityUserHashModel> users = new ArrayList<>();
            Iterator iterator = model.getUsers().iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                Object next = iterator.next();
                // Only each entry's user hash model is kept, in list order.
                users.add(((CommunityTopicUserModel)next).getUser());
            }

            String hashes = AppUtilsKt.buildUserHashString(users);
            CommunityUserViewModel viewModel = fragment.viewModel;
            int communityId = fragment.communityId;
            // Each call replaces the previous observer with a new one on the returned LiveData,
            // tied to the fragment's lifecycle.
            if(usersData != null) {
                usersData.removeObserver(usersObserver);
            }
            usersData = viewModel.repository.getUsersByIds(communityId, hashes);
            usersObserver = new ChangeOwnerUsersObserver(fragment);
            usersData.observe(fragment, usersObserver);
            flipper = fragment.binding.viewFlipper;
            // Child 0 is shown at once, before the records query returns.
            child = 0;
        }
        else {
            flipper = fragment.binding.viewFlipper;
            child = 1;
        }

        flipper.setDisplayedChild(child);
    }
}
