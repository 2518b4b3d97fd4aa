/*
 * Observer bound to one community and one user. It forwards each non-null unread-count update to a
 * CommunityUnreadCountUpdater on the disk executor and drops null updates.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityUnreadMessageCountsModel;

import app.storage.AppExecutors;
import androidx.lifecycle.Observer;

public final class CommunityUnreadCountsObserver implements Observer {
    public final int communityId;
    public final int userId;


    public CommunityUnreadCountsObserver(int communityId, int userId) {
        this.communityId = communityId;
        this.userId = userId;
    }

    @Override
    public final void onChanged(Object it) {
        int communityId = this.communityId;
        int userId = this.userId;
        // The cast throws ClassCastException if the observed data holds any other type. A null
        // value passes the cast and is then ignored below.
        CommunityUnreadMessageCountsModel countsModel = (CommunityUnreadMessageCountsModel) it;
        if (countsModel != null) {
            AppExecutors appExecutors = AppExecutors.getInstance();
            appExecutors.diskIO.execute(new CommunityUnreadCountUpdater(communityId, userId, countsModel));
        }

    }
}
