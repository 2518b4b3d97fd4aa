/*
 * Runnable that unpacks a page request and queues a CommunityFolderLoader on the disk-IO executor,
 * passing along the request's view model, book id, session and callback. The payload is typed as
 * TopicFoldersCallback, but run() casts it to PageRequest, so any other implementation throws
 * ClassCastException.
 */
package app.sync;

import app.viewmodel.CommunityFolderLoader;
import app.viewmodel.CommunityFoldersViewModel;
import app.viewmodel.PageRequest;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.UserSession;

import java.util.Objects;

public final class ChatUpdateTask implements Runnable {
    public final CommunityRepository.TopicFoldersCallback payload;

    @Override public final void run() {
        PageRequest request = (PageRequest) payload;
        CommunityFoldersViewModel service = request.service;
        int bookId = request.bookId;
        UserSession session = request.session;
        CommunityFoldersViewModel.Callback callback = request.callback;
        // Throws NullPointerException for a missing view model before any loader is queued.
        Objects.requireNonNull(service);
        AppExecutors.getInstance().diskIO.execute(new CommunityFolderLoader(service, bookId, session, callback));
    }

    public ChatUpdateTask(CommunityRepository.TopicFoldersCallback payload) { this.payload = payload; };
}
