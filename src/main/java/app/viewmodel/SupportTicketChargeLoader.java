/*
 * Loads book config, book features and the community config for the support ticket charge screen
 * on the thread that runs it. It then posts the filled model to the main thread for
 * SupportTicketChargeUpdater. The field named repository holds the view model, and that view
 * model's ticketRepository and topicRepository do the reads.
 */
package app.viewmodel;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SupportTicketChargeActivityModel;

public final class SupportTicketChargeLoader implements Runnable {
  public final SupportTicketChargeViewModel repository;
  public final int bookId;
  public final UserSession session;
  public final int communityId;
  public final SupportTicketChargeViewModel.SupportTicketListener callback;

  @Override
  public void run() {
    SupportTicketChargeActivityModel model = new SupportTicketChargeActivityModel();
    model.setBookConfig(repository.ticketRepository.getBookConfig(bookId, session.getUserId()));
    model.setBookFeatures(repository.ticketRepository.getBookFeatures(bookId));
    model.setCommunityConfig(repository.topicRepository.getCommunityConfig(bookId, communityId,
                                                                          session.getUserId()));

    // With a null callback the model is still loaded but never delivered, because the updater
    // needs the callback to reach the activity.
    if (callback == null) {
      return;
    }
    AppExecutors.getInstance().mainThread.execute(new SupportTicketChargeUpdater(callback, model));
  }

  public SupportTicketChargeLoader(SupportTicketChargeViewModel repository,
                                   int bookId,
                                   UserSession session,
                                   int communityId,
                                   SupportTicketChargeViewModel.SupportTicketListener callback) {
    this.repository = repository;
    this.bookId = bookId;
    this.session = session;
    this.communityId = communityId;
    this.callback = callback;
  }
}
