/*
 * Collects the book config and book features from the view model's repository and the community
 * config from its contactRepository, all keyed by the book, community and session user. It then
 * passes the model to SupportTicketSetupTask on the main-thread executor. No lookup result is
 * checked here, so a null goes into the model unchanged.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SupportCreateTicketActivityModel;

import app.storage.AppExecutors;

public final class SupportTicketModelTask implements Runnable {

    public final SupportTicketViewModel viewModel;
    public final int bookId;
    public final UserSession session;
    public final int communityId;
    public final SupportTicketViewModel.TicketCallback callback;

    public SupportTicketModelTask(SupportTicketViewModel viewModel, int bookId, UserSession session, int communityId, SupportTicketViewModel.TicketCallback callback) {

        this.viewModel = viewModel;
        this.bookId = bookId;
        this.session = session;
        this.communityId = communityId;
        this.callback = callback;
    }

    @Override
    public final void run() {

        final SupportTicketViewModel viewModel = this.viewModel;
        final int bookId = this.bookId;
        final UserSession session = this.session;
        final int communityId = this.communityId;
        final SupportTicketViewModel.TicketCallback callback = this.callback;

        SupportCreateTicketActivityModel model = new SupportCreateTicketActivityModel();
        model.setBookConfig(viewModel.repository.getBookConfig(bookId, session.getUserId()));
        model.setCommunityConfig(viewModel.contactRepository.getCommunityConfig(bookId, communityId, session.getUserId()));
        model.setBookFeatures(viewModel.repository.getBookFeatures(bookId));
        // The setup step reads the book config's title and iterates the book features, so those
        // two lookups need to return non-null.
        AppExecutors.getInstance().mainThread.execute(new SupportTicketSetupTask(callback, model));
    }
}
