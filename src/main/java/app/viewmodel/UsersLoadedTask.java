/*
 * Callback that runs when CommunityRepository finishes loading users and then queues a
 * CommunityMembersLoadTask on the disk IO executor. That task gets the same view model, book id,
 * assessment id and listener. This chains the two steps, so the member load starts only after the
 * user load reports completion.
 */
package app.viewmodel;

import java.util.Objects;

import app.storage.AppExecutors;
import app.sync.CommunityRepository;

public final class UsersLoadedTask implements CommunityRepository.UsersCallback {
    public final CommunityMessagesViewModel presenter;
    public final int bookId;
    public final int assessmentId;
    public final CommunityMessagesViewModel.MessagesCallback listener;

    @Override
    public final void onComplete() {
        CommunityMessagesViewModel communityMessagesViewModel = this.presenter;
        int bookId = this.bookId;
        int assessmentId = this.assessmentId;
        CommunityMessagesViewModel.MessagesCallback messagesCallback = this.listener;
        // Throws NullPointerException right here when no view model was given, before any task is
        // queued.
        Objects.requireNonNull(communityMessagesViewModel);
        // The next step goes to the disk IO executor rather than running on the thread that called
        // onComplete.
        AppExecutors.getInstance().diskIO.execute(new CommunityMembersLoadTask(communityMessagesViewModel, bookId, assessmentId, messagesCallback));
    }

    public UsersLoadedTask(CommunityMessagesViewModel communityMessagesViewModel, int bookId, int assessmentId, CommunityMessagesViewModel.MessagesCallback messagesCallback) {
        this.presenter = communityMessagesViewModel;
        this.bookId = bookId;
        this.assessmentId = assessmentId;
        this.listener = messagesCallback;
    }
}
