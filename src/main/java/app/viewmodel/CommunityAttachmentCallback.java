/*
 * Completion callback for a CommunityRepository users request. When onComplete fires, it schedules
 * a CommunityAttachmentTask on AppExecutors' disk-IO executor. The task receives the view model,
 * attachment list, book id and listener captured at construction, so the per-attachment user
 * lookups run off the calling thread.
 */
package app.viewmodel;

import com.solvoto.devel.model.community.CommunityTopicAttachmentListModel;

import app.storage.AppExecutors;
import app.sync.CommunityRepository;

public final class CommunityAttachmentCallback implements CommunityRepository.UsersCallback {
    public final CommunityTopicAttachmentListModel attachments;
    public final int bookId;
    public final TopicAttachmentsViewModel.Listener callback;
    public final TopicAttachmentsViewModel repository;

    public CommunityAttachmentCallback(TopicAttachmentsViewModel surveyViewModel2,
                                       CommunityTopicAttachmentListModel communityTopicAttachmentListModel,
                                       int i, TopicAttachmentsViewModel.Listener listener) {
        this.repository = surveyViewModel2;
        this.attachments = communityTopicAttachmentListModel;
        this.bookId = i;
        this.callback = listener;
    }

    @Override
    public final void onComplete() {
        // Each call creates a new task, so repeated onComplete calls queue repeated passes over
        // the same attachment list.
        AppExecutors.getInstance().diskIO.execute(
                new CommunityAttachmentTask(this.repository, this.attachments, this.bookId,
                        this.callback));
    }
}
