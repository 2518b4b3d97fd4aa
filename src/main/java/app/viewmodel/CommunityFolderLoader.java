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

/**
 * Reads one user's folders for a community from the database on the calling thread, then hands the
 * list to the callback on the main thread.
 */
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
        int userId = session.getUserId();
        CommunityFolderDaoImpl communityFolderDao = (CommunityFolderDaoImpl) KnowledgeApp.retrieveDb.communityFolderDao();
        // Both ids are bound as LIKE arguments. With integer values and no wildcards, each matches
        // only the same number.
        final d.t.h_2 acquire = d.t.h_2.g("SELECT * FROM CommunityFolder WHERE communityId LIKE ? AND userId LIKE ?", 2);
        acquire.k(1, communityId);
        acquire.k(2, userId);
        communityFolderDao.__db.b();
        List<CommunityFolder> arrayList = null;
        Cursor query = d.t.n.b.b(communityFolderDao.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = d.s.a.n(query, "id");
            int columnIndexOrThrow2 = d.s.a.n(query, "communityId");
            int columnIndexOrThrow3 = d.s.a.n(query, "userId");
            int columnIndexOrThrow4 = d.s.a.n(query, "title");
            int columnIndexOrThrow5 = d.s.a.n(query, "type");
            // Sized from the row count. No rows gives an empty list, not null.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                CommunityFolder communityFolder = new CommunityFolder();
                communityFolder.setId(query.getInt(columnIndexOrThrow));
                communityFolder.setCommunityId(query.getInt(columnIndexOrThrow2));
                communityFolder.setUserId(query.getInt(columnIndexOrThrow3));
                communityFolder.setTitle(query.getString(columnIndexOrThrow4));
                // A null type column is passed to the type lookup as null instead of being read as
                // 0 by getInt.
                communityFolder.setType(ModelJson.userFolderTypeFromId(query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5))));
                arrayList.add(communityFolder);
            }
        } finally {
            // The cursor and the query statement are released even if reading a column throws.
            query.close();
            acquire.T();
        }
        AppExecutors.getInstance().mainThread.execute(new PageClickBinder(callback, arrayList));
    }
}
