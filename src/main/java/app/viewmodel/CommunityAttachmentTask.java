/*
 * Runnable that fills a list of community topic attachments with locally stored user data and then
 * delivers it on the main thread. For each attachment that has a poster, it looks up that poster's
 * CommunityUser for the book and, when found, copies the names, username and thumbnail into the
 * poster's data. For audio-only attachments it looks up the owner through the community user DAO
 * and copies a non-empty profile-picture URL onto the attachment's thumbnail. The list is changed
 * in place, and AttachmentDetailsLoadedTask hands that same list to the listener.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.community.CommunityTopicAttachmentListModel;
import com.solvoto.devel.model.community.CommunityTopicAttachmentModel;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.CommunityUserDaoImpl;
import app.storage.AppExecutors;

public final class CommunityAttachmentTask implements Runnable {
    public final CommunityTopicAttachmentListModel attachments;
    public final int bookId;
    public final TopicAttachmentsViewModel.Listener callback;
    public final TopicAttachmentsViewModel repository;

    public CommunityAttachmentTask(TopicAttachmentsViewModel surveyViewModel2,
                                   CommunityTopicAttachmentListModel communityTopicAttachmentListModel,
                                   int i, TopicAttachmentsViewModel.Listener listener) {
        this.repository = surveyViewModel2;
        this.attachments = communityTopicAttachmentListModel;
        this.bookId = i;
        this.callback = listener;
    }

    @Override
    public final void run() {
        TopicAttachmentsViewModel surveyViewModel2 = this.repository;
        CommunityTopicAttachmentListModel communityTopicAttachmentListModel = this.attachments;
        int i = this.bookId;
        TopicAttachmentsViewModel.Listener listener = this.callback;
        for (CommunityTopicAttachmentModel attachmentModel : communityTopicAttachmentListModel.getAttachments()) {
            if (attachmentModel.getPostedBy() != null) {
                // The lookup is scoped by book id; when no user is found, the posted-by entry is
                // left unchanged.
                CommunityUser communityUser = surveyViewModel2.repository.getCommunityUser(
                        attachmentModel.getPostedBy().getId(), i);
                if (communityUser != null) {
                    CommunityUserModel communityUserModel = new CommunityUserModel();
                    communityUserModel.setId(communityUser.getId());
                    communityUserModel.setFirstName(communityUser.getFirstName());
                    communityUserModel.setLastName(communityUser.getLastName());
                    communityUserModel.setUsername(communityUser.getUsername());
                    communityUserModel.setProfilePicThumbnail(communityUser.getProfilePicThumbnail());
                    CommunityUserHashModel communityUserHashModel = attachmentModel.getPostedBy();
                    // The existing hash model is kept and only its data is replaced, so its id
                    // stays as it was.
                    communityUserHashModel.setData(communityUserModel);
                    attachmentModel.setPostedBy(communityUserHashModel);
                }
            }
            // The double negative reads as: the attachment is present and audio-only.
            if (!(attachmentModel.getAttachment() == null || !attachmentModel.getAttachment().isAudioOnly())) {
                int ownerUserId = attachmentModel.getAttachment().getOwnerUserId();
                // Queries the app database directly instead of going through the view model's
                // repository, and casts the DAO to CommunityUserDaoImpl.
                CommunityUser communityUser2 = ((CommunityUserDaoImpl) KnowledgeApp.retrieveDb.communityUserDao()).findUserById(
                        ownerUserId);
                // Skipped when the user is missing, has no thumbnail, or has a null or empty URL,
                // so the thumbnail is never overwritten with an empty value.
                if (!(communityUser2 == null || communityUser2.getProfilePicThumbnail() == null || TextUtils.isEmpty(communityUser2.getProfilePicThumbnail().getUrl()))) {
                    // A null thumbnail on an audio-only attachment would throw
                    // NullPointerException here.
                    attachmentModel.getAttachment().getThumbnail().setUrl(communityUser2.getProfilePicThumbnail().getUrl());
                }
            }
        }
        // Posted once after the whole loop, so the listener receives every attachment already
        // updated.
        AppExecutors.getInstance().mainThread.execute(
                new AttachmentDetailsLoadedTask(listener, communityTopicAttachmentListModel));
    }
}
