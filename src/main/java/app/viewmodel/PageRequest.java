/*
 * A TopicFoldersCallback that carries the folders view model, book id, session and caller callback
 * for a folders request. It only stores the four values passed to its constructor.
 */
package app.viewmodel;

import app.sync.CommunityRepository;
import com.solvoto.devel.database.model.UserSession;

public final class PageRequest implements CommunityRepository.TopicFoldersCallback {
    public final CommunityFoldersViewModel service;
    public final int bookId;
    public final UserSession session;
    public final CommunityFoldersViewModel.Callback callback;

    public PageRequest(CommunityFoldersViewModel service, int bookId, UserSession session, CommunityFoldersViewModel.Callback callback) {
        this.service = service;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }
}
