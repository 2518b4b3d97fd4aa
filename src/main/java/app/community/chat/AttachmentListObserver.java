/*
 * Observer for each page of topic attachments: it records whether more pages exist, gathers the
 * ids of the users who posted them, and routes the page to AttachmentDetailsCallback. When no
 * poster id is found, the page goes straight to that callback on the main thread. Otherwise the
 * repository first fetches those users, and CommunityAttachmentCallback carries the page on to the
 * same listener.
 */
package app.community.chat;

import android.text.TextUtils;

import com.solvoto.devel.model.community.CommunityTopicAttachmentListModel;
import com.solvoto.devel.model.community.CommunityTopicAttachmentModel;

import app.storage.AppExecutors;
import app.util.AppUtilsKt;
import app.viewmodel.CommunityAttachmentCallback;
import app.viewmodel.DeliverAttachmentListTask;
import app.viewmodel.TopicAttachmentsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class AttachmentListObserver implements androidx.lifecycle.Observer {
    public final TopicAttachmentsFragment fragment;

    @Override
    public void onChanged(Object obj) {
        CommunityTopicAttachmentListModel attachmentListModel = (CommunityTopicAttachmentListModel) obj;
        fragment.topicViewModel.ready =
                attachmentListModel.isHasMore();
        TopicAttachmentsViewModel viewModel = fragment.topicViewModel;
        int communityId = fragment.communityId;
        int topicId = fragment.topicId;

        AttachmentDetailsCallback listener = new AttachmentDetailsCallback(fragment);
        Objects.requireNonNull(viewModel);

        // Collect the distinct ids of the users who posted the attachments
        ArrayList arrayList = new ArrayList();
        if (attachmentListModel.getAttachments() != null) {
            Iterator it = attachmentListModel.getAttachments().iterator();
            while (it.hasNext()) {
                CommunityTopicAttachmentModel communityTopicAttachmentModel =
                        (CommunityTopicAttachmentModel) it.next();
                // Attachments with no poster, or with a poster id of 0, are skipped, and contains
                // keeps each id once. Posters 5, 5, null, 0 and 7 give [5, 7].
                if (!(communityTopicAttachmentModel.getPostedBy() == null ||
                        communityTopicAttachmentModel.getPostedBy().getId() == 0)) {
                    if (!arrayList.contains(communityTopicAttachmentModel.getPostedBy().getId())) {
                        arrayList.add(communityTopicAttachmentModel.getPostedBy().getId());
                    }
                }
            }
        }
        String joinIds = AppUtilsKt.joinIds(arrayList);
        // An empty joined string means no poster ids were collected, so there are no users to look
        // up.
        if (TextUtils.isEmpty(joinIds)) {
            AppExecutors.getInstance().mainThread.execute(
                    new DeliverAttachmentListTask(listener, attachmentListModel));
        } else {
            viewModel.repository.getTopicUsersByIds(communityId, topicId, joinIds,
                    new CommunityAttachmentCallback(viewModel, attachmentListModel, communityId, listener));
        }
    }

    public AttachmentListObserver(final TopicAttachmentsFragment fragment) {
        this.fragment = fragment;
    }
}
