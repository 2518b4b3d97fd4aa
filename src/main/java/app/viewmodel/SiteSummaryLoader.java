/*
 * Builds the library home list by pairing each user session with its site's stored SiteSummary,
 * then posts the list to the main thread. run walks the sessions in order, queries SiteSummary by
 * the session's site id on the calling thread, and maps the first row column by column. Sessions
 * whose site has no row are left out, so the result can be shorter than the input and is empty for
 * an empty list. The finished list goes to SiteSummaryDeliverer on the main-thread executor.
 */
package app.viewmodel;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.database.Converters;
import app.database.dao.SiteSummaryDaoImpl;
import app.storage.AppExecutors;
import app.sync.SiteApiService;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SiteSummaryLoader implements Runnable {

    public final LibraryHomeViewModel repository;
    public final List sessions;
    public final LibraryHomeViewModel.Listener callback;

    public SiteSummaryLoader(LibraryHomeViewModel repository, List sessions, LibraryHomeViewModel.Listener callback) {
        this.repository = repository;
        this.sessions = sessions;
        this.callback = callback;
    }

    @Override public final void run() {
        LibraryHomeViewModel repository = this.repository;
        List sessions = this.sessions;
        LibraryHomeViewModel.Listener callback = this.callback;
        Objects.requireNonNull(repository);
        {
            List<BaseLibraryOptionsModel> displayOptions = new ArrayList<>();

            // sessions is a raw List, and each element is cast to UserSession here, so any other
            // element type throws ClassCastException in this loop.
            for (UserSession session : (List<UserSession>) sessions) {
                SiteApiService siteRepository = repository.siteRepository;
                int siteId = session.getSiteId();
                Objects.requireNonNull(siteRepository);
                SiteSummaryDaoImpl dao = (SiteSummaryDaoImpl) KnowledgeApp.retrieveDb.siteSummaryDao();
                Objects.requireNonNull(dao);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SiteSummary WHERE id LIKE ?", 1);
                query.bindLong(1, siteId);
                // Room throws IllegalStateException here when this blocking read is called from
                // inside a suspending transaction.
                dao.__db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                SiteSummary siteSummary;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing, so a schema change to SiteSummary surfaces here instead of leaving
                    // a field unset.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int domainIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "domain");
                    int faviconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "faviconUrl");
                    int iconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
                    int logoUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int roundedIconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roundedIconUrl");
                    int shortTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shortTitle");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int storeAvailableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storeAvailable");
                    int storeEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storeEnabled");
                    // Only the first row is read; an empty cursor leaves siteSummary null, and the
                    // session is skipped below.
                    if (cursor.moveToFirst()) {
                        siteSummary = new SiteSummary();
                        siteSummary.setId(cursor.getInt(idIndex));
                        siteSummary.setBackgroundColor(cursor.getString(backgroundColorIndex));
                        siteSummary.setDescription(cursor.getString(descriptionIndex));
                        siteSummary.setDomain(cursor.getString(domainIndex));
                        siteSummary.setFaviconUrl(cursor.getString(faviconUrlIndex));
                        siteSummary.setIconUrl(cursor.getString(iconUrlIndex));
                        siteSummary.setLogoUrl(cursor.getString(logoUrlIndex));
                        siteSummary.setRoundedIconUrl(cursor.getString(roundedIconUrlIndex));
                        siteSummary.setShortTitle(cursor.getString(shortTitleIndex));
                        siteSummary.setTitle(cursor.getString(titleIndex));
                        // storeAvailable is stored as an integer, and any nonzero value reads as
                        // true.
                        siteSummary.setStoreAvailable(cursor.getInt(storeAvailableIndex) != 0);
                        // A NULL storeEnabled reaches the converter as null rather than the 0 that
                        // getInt would return.
                        siteSummary.setStoreEnabled(Converters.toEnablementState(cursor.isNull(storeEnabledIndex) ? null : cursor.getInt(storeEnabledIndex)));
                    } else {
                        siteSummary = null;
                    }
                } finally {
                    // The finally block runs even when a column lookup throws. release returns the
                    // query to Room's pool, so the query must not be used after this point.
                    cursor.close();
                    query.release();
                }
                if (siteSummary != null) {
                    displayOptions.add(new BaseLibraryOptionsModel(session, siteSummary));
                }
            }

            AppExecutors.getInstance().mainThread.execute(new SiteSummaryDeliverer(callback, displayOptions));
        }
    }
}
