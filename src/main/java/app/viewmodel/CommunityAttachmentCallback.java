package app.viewmodel;

import com.solvoto.devel.model.community.CommunityTopicAttachmentListModel;

import app.storage.AppExecutors;
import app.sync.CommunityRepository;

/**
 * Once the user fetch completes, moves attachment processing onto the disk IO executor; that task
 * then reports back on the main thread.
 */
public final class CommunityAttachmentCallback implements CommunityRepository.UsersCallback {
    public final CommunityTopicAttachmentListModel attachments;
    public final int bookId;
    public final SurveyViewModel2.Listener callback;
    public final SurveyViewModel2 repository;

    public CommunityAttachmentCallback(SurveyViewModel2 surveyViewModel2,
                                       CommunityTopicAttachmentListModel communityTopicAttachmentListModel,
                                       int i, SurveyViewModel2.Listener listener) {
        this.repository = surveyViewModel2;
        this.attachments = communityTopicAttachmentListModel;
        this.bookId = i;
        this.callback = listener;
    }

    @Override
    public final void onComplete() {
        AppExecutors.getInstance().diskIO.execute(
                new CommunityAttachmentTask(this.repository, this.attachments, this.bookId,
                        this.callback));
    }
}
