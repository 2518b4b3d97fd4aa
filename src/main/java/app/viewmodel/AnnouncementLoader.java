/*
 * Loads one announcement for the current user and hands the result to the main thread. run reads
 * the current session and looks the announcement up by book id, announcement id and user id. When
 * the announcement exists, run fills an AnnouncementDetailsActivityModel with it and with the
 * book's features and config from the view model's announcementRepository. A found announcement
 * goes to AnnouncementDeliverer and a missing one to NoAnnouncementTask, and both are posted on
 * the main-thread executor while the database reads stay on whichever thread runs this task.
 */
package app.viewmodel;

import app.database.dao.AnnouncementDaoImpl;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.sync.KnowledgeRepository;
import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AnnouncementDetailsActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.Objects;

public final class AnnouncementLoader implements Runnable {

    public final AnnouncementDetailsViewModel repository;
    public final int bookId;
    public final int announcementId;
    public final AnnouncementDetailsViewModel.AnnouncementCallback callback;

    public AnnouncementLoader(AnnouncementDetailsViewModel repository, int bookId, int announcementId, AnnouncementDetailsViewModel.AnnouncementCallback callback) {
        this.repository = repository;
        this.bookId = bookId;
        this.announcementId = announcementId;
        this.callback = callback;
    }

    @Override public final void run() {
        AnnouncementDetailsViewModel repository = this.repository;
        int bookId = this.bookId;
        int announcementId = this.announcementId;
        AnnouncementDetailsViewModel.AnnouncementCallback callback = this.callback;
        Objects.requireNonNull(repository);
        {
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            AnnouncementDetailsActivityModel model = new AnnouncementDetailsActivityModel();

            KnowledgeRepository knowledgeRepo = repository.announcementRepository;
            int userId = session.getUserId();
            Objects.requireNonNull(knowledgeRepo);
            Announcement announcement = ((AnnouncementDaoImpl) KnowledgeApp.retrieveDb.announcementDao()).findAnnouncement(bookId, announcementId, userId);
            // Features and config are fetched only after a hit, so a missing announcement costs a
            // single lookup before NoAnnouncementTask is posted.
            if (announcement != null) {
                model.setAnnouncement(announcement);
                model.setBookFeatures(repository.announcementRepository.getBookFeatures(bookId));
                model.setBookConfig(repository.announcementRepository.getBookConfig(bookId, session.getUserId()));

                AppExecutors.getInstance().mainThread.execute(new AnnouncementDeliverer(callback, model));
            } else {
                AppExecutors.getInstance().mainThread.execute(new NoAnnouncementTask(callback));
            }
        }
    }
}
