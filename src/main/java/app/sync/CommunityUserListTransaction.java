/*
 * Runs a CommunityUserSyncTask for one community topic inside a single Room transaction, so its
 * writes are committed together or not at all. The task is built from the user list, ids and
 * callback given here. The repository field is stored but not passed to the task.
 */
package app.sync;

import androidx.room.RoomDatabase;

import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.singleton.KnowledgeApp;

public final class CommunityUserListTransaction implements Runnable {
    public final CommunityRepository.UsersCallback callback;
    public final int communityId;
    public final CommunityUserListModel userList;
    public final CommunityRepository repository;
    public final int topicId;

    public CommunityUserListTransaction(CommunityRepository communityRepository, int communityId, int topicId, CommunityUserListModel communityUserListModel, CommunityRepository.UsersCallback usersCallback) {
        this.repository = communityRepository;
        this.communityId = communityId;
        this.topicId = topicId;
        this.userList = communityUserListModel;
        this.callback = usersCallback;
    }

    @Override
    public final void run() {
        RoomDatabase retrieveDatabase = KnowledgeApp.retrieveDb;
        // The sync task is run directly with run(), on this thread, not handed to an executor.
        CommunityUserSyncTask syncTask = new CommunityUserSyncTask(userList, communityId, topicId, callback);
        // A transaction is opened before the task, so every write it makes shares this one
        // transaction.
        retrieveDatabase.beginTransaction();
        try {
            syncTask.run();
            // The transaction is marked successful only if run() returns normally; if it throws,
            // endTransaction rolls the writes back.
            retrieveDatabase.setTransactionSuccessful();
        } finally {
            retrieveDatabase.endTransaction();
        }
    }
}
