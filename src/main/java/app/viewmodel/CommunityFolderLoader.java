/*
 * Reads the signed-in user's folders for one community from the Room database. It hands the list
 * to the callback on the main thread through PageClickBinder. The query binding, cursor mapping
 * and cleanup are written out directly against the DAO's database instead of calling a DAO method.
 */
package app.viewmodel;

import android.database.Cursor;

import com.solvoto.devel.database.model.CommunityFolder;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.model.json.ModelJson;
import app.database.dao.CommunityFolderDaoImpl;
import app.storage.AppExecutors;

import java.util.ArrayList;
import java.util.List;

public final class CommunityFolderLoader implements Runnable {

    public final CommunityFoldersViewModel repository;
    public final int communityId;
    public final UserSession session;
    public final CommunityFoldersViewModel.Callback callback;

    public CommunityFolderLoader(CommunityFoldersViewModel repository, int communityId, UserSession session, CommunityFoldersViewModel.Callback callback) {
        this.repository = repository;
        this.communityId = communityId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void run() {
        int communityId = this.communityId;
        UserSession session = this.session;
        CommunityFoldersViewModel.Callback callback = this.callback;
        // session must be non-null, since getUserId is called without a check.
        int userId = session.getUserId();
        CommunityFolderDaoImpl communityFolderDao = (CommunityFolderDaoImpl) KnowledgeApp.retrieveDb.communityFolderDao();
        // The two arguments are bound as longs to positions 1 and 2. The LIKE patterns have no
        // wildcards, so communityId 5 matches a row with 5 but not one with 15.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityFolder WHERE communityId LIKE ? AND userId LIKE ?", 2);
        acquire.bindLong(1, communityId);
        acquire.bindLong(2, userId);
        // Room throws here if the current thread is inside a suspending transaction.
        communityFolderDao.database.assertNotSuspendingTransaction();
        List<CommunityFolder> arrayList = null;
        // false tells Room not to copy the cursor, and null passes no cancellation signal.
        Cursor query = androidx.room.util.DBUtil.query(communityFolderDao.database, acquire, false, null);
        try {
            // A missing column throws here, leaving arrayList null, and the exception propagates
            // after finally, so no callback is posted.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "communityId");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
            // Sized to the row count; an empty result gives an empty list, not null.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                CommunityFolder communityFolder = new CommunityFolder();
                communityFolder.setId(query.getInt(columnIndexOrThrow));
                communityFolder.setCommunityId(query.getInt(columnIndexOrThrow2));
                communityFolder.setUserId(query.getInt(columnIndexOrThrow3));
                communityFolder.setTitle(query.getString(columnIndexOrThrow4));
                // A null type column is passed to userFolderTypeFromId as null instead of as the 0
                // that getInt would return.
                communityFolder.setType(ModelJson.userFolderTypeFromId(query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5))));
                arrayList.add(communityFolder);
            }
        } finally {
            // Running in finally returns the query to Room's pool and closes the cursor even when
            // mapping throws.
            query.close();
            acquire.release();
        }
        AppExecutors.getInstance().mainThread.execute(new PageClickBinder(callback, arrayList));
    }
}
