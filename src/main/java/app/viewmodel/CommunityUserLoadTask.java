/*
 * Looks up, for each user in a server user list, the stored CommunityUser of one community through
 * the owner's repository, then posts the collected list to the callback on the main thread. Every
 * lookup finishes before the single callback is posted.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserListModel;

import app.storage.AppExecutors;

import java.util.ArrayList;
import java.util.List;

// loads the stored community users of a server user list
public final class CommunityUserLoadTask implements Runnable {

    public final CommunityMessagesViewModel owner;
    public final CommunityUserListModel listModel;
    public final int communityId;
    public final CommunityMessagesViewModel.UsersCallback callback;

    public CommunityUserLoadTask(CommunityMessagesViewModel owner,
                                 CommunityUserListModel listModel,
                                 int communityId,
                                 CommunityMessagesViewModel.UsersCallback callback) {
        this.owner = owner;
        this.listModel = listModel;
        this.communityId = communityId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // final so the main-thread lambda can capture it; nothing adds to it after posting.
        final List<CommunityUser> users = new ArrayList<>();
        // Results keep listModel order. Users with no stored record are dropped, so the list can
        // be shorter than the input, and an empty input yields an empty list.
        for (CommunityUserHashModel cuhm : listModel.getUsers()) {
            // add only the users found in the community
            CommunityUser user = owner.communityRepo.getCommunityUser(cuhm.getId(), communityId);
            if (user != null) {
                users.add(user);
            }
        }
        // return results to the owner on main
        AppExecutors.getInstance().mainThread.execute(() -> callback.onUsers(users));
    }
}
