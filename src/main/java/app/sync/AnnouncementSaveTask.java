/*
 * Copies an announcement received from the network into an Announcement database row and inserts
 * it. The row is tagged with the book id given at construction and the id of the current session
 * user. As a Runnable it runs on whatever thread the caller submits it to, and the insert goes
 * through the app-wide database held by KnowledgeApp.
 */
package app.sync;

import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.model.announcements.AnnouncementModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import e.j.a.session.SessionManager;

public final class AnnouncementSaveTask implements Runnable {
    public final AnnouncementModel announcementModel;
    public final int bookId;

    public AnnouncementSaveTask(int bookId, AnnouncementModel announcementModel) {
        this.bookId = bookId;
        this.announcementModel = announcementModel;
    }

    @Override
    public final void run() {
        final int localBookId = this.bookId;
        final AnnouncementModel model = this.announcementModel;
        Announcement announcement = new Announcement();
        // Integer.parseInt throws NumberFormatException if the session user id is null or not a
        // decimal number, which ends run before any insert.
        announcement.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
        announcement.setId(model.getId());
        announcement.setBookId(localBookId);
        announcement.setAuthor(model.getAuthor());
        announcement.setTitle(model.getTitle());
        announcement.setDatePosted(model.getDatePosted());
        announcement.setDateRead(model.getDateRead());
        announcement.setTagInfo(model.getTagInfo());
        announcement.setSectionContainer(model.getSectionContainer());
        announcement.setSegmentId(model.getSegmentId());
        announcement.setSegmentName(model.getSegmentName());
        announcement.setUserCount(model.getUserCount());
        announcement.setPublishState(model.getPublishState());
        announcement.setSendState(model.getSendState());
        // save announcement to database
        KnowledgeApp.retrieveDb.announcementDao().insert(announcement);
    }
}
