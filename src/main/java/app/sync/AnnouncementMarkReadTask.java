/*
 * Records when the current user read a site announcement. It looks up the announcement by site,
 * announcement id and the session's user id, stamps its read date with the current time in epoch
 * milliseconds and saves it again through the DAO. An announcement that is not found is left
 * alone.
 */
package app.sync;

import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.AnnouncementDaoImpl;

public final class AnnouncementMarkReadTask implements Runnable {
    public final int announcementId;
    public final UserSession session;
    public final int siteId;

    public AnnouncementMarkReadTask(int siteId, int announcementId, UserSession userSession) {
        this.siteId = siteId;
        this.announcementId = announcementId;
        this.session = userSession;
    }

    @Override
    public final void run() {
        int siteId = this.siteId;
        int announcementId = this.announcementId;
        // The user id is taken from the session when the task runs, not when it is built.
        int userId = this.session.getUserId();
        Announcement findAnnouncement = ((AnnouncementDaoImpl) KnowledgeApp.retrieveDb.announcementDao()).findAnnouncement(siteId, announcementId, userId);
        if (findAnnouncement != null) {
            findAnnouncement.setDateRead(System.currentTimeMillis());
            ((AnnouncementDaoImpl) KnowledgeApp.retrieveDb.announcementDao()).insert(findAnnouncement);
        }
    }
}
