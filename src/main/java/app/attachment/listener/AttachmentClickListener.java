/*
 * Handles a tap on an attachment row by looking up the tapped attachment in the fragment's adapter
 * list and acting on its type. Videos open a player screen unless they have no variations yet, in
 * which case a dialog says they are not ready. Images open a viewer with the attachment's URL.
 * Files are downloaded and the download is recorded, and links are handed to the system as a view
 * intent. Only the video and image branches reach the shared startActivity call and forward
 * transition at the end; the other branches return early.
 */
package app.attachment.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.community.CommunityTopicAttachmentModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.community.chat.TopicAttachmentsFragment;
import app.ui.adapter.TopicAttachmentAdapter;
import app.util.AppUtilsKt;
import app.analytics.EventRecorder;
import util.AppStrings;

public final class AttachmentClickListener implements View.OnClickListener {
    public final AttachmentViewHolder holder;
    public final TopicAttachmentAdapter.Listener listener;

    public AttachmentClickListener(AttachmentViewHolder attachmentViewHolder, TopicAttachmentAdapter.Listener listener) {
        this.holder = attachmentViewHolder;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AttachmentViewHolder attachmentViewHolder = this.holder;
        TopicAttachmentAdapter.Listener listener = this.listener;
        // The position is read at click time, not when the listener is built, so the lookup
        // follows the row's current place in the adapter.
        int adapterPosition = attachmentViewHolder.getAdapterPosition();
        // The listener given to the holder is expected to be the attachments fragment itself; its
        // adapter, context and ids feed the branches below.
        TopicAttachmentsFragment topicAttachmentsFragment = (TopicAttachmentsFragment) listener;
        Intent intent;
        CommunityTopicAttachmentModel communityTopicAttachmentModel = topicAttachmentsFragment.adapter.attachments.get(adapterPosition);
        if (AppStrings.isSameAttachmentType(communityTopicAttachmentModel, "VIDEO")) {
            // Null variations is taken to mean the video cannot play yet, so a dialog is shown and
            // no activity starts.
            if (communityTopicAttachmentModel.getAttachment().getVariations() == null) {
                com.google.android.material.dialog.MaterialAlertDialogBuilder bVar = new com.google.android.material.dialog.MaterialAlertDialogBuilder(topicAttachmentsFragment.requireContext(), 0);
                bVar.setMessage(R.string.media_chooser_video_not_ready);
                bVar.setPositiveButton(17039370, null).show();
                return;
            }
            intent = VideoPlayerActivity.createAttachmentIntent(topicAttachmentsFragment.requireContext(), topicAttachmentsFragment.bookId, topicAttachmentsFragment.metricFeatureId, communityTopicAttachmentModel.getAttachment());
        } else if (AppStrings.isSameAttachmentType(communityTopicAttachmentModel, "IMAGE")) {
            intent = ImageViewerActivity.createIntent(topicAttachmentsFragment.requireContext(), Uri.parse(communityTopicAttachmentModel.getAttachment().getUrl()), false);
        } else if (AppStrings.isSameAttachmentType(communityTopicAttachmentModel, "FILE")) {
            // Unlike video and image, the file branch starts no activity; it downloads with the
            // attachment's title and then records the book, feature and attachment ids.
            AppUtilsKt.downloadFile(topicAttachmentsFragment.getContext(), communityTopicAttachmentModel.getAttachment().getUrl(), communityTopicAttachmentModel.getAttachment().getTitle());
            EventRecorder.getInstance().recordDownload(topicAttachmentsFragment.bookId, topicAttachmentsFragment.metricFeatureId, communityTopicAttachmentModel.getAttachment().getId());
            return;
        } else if (communityTopicAttachmentModel.getAttachment().getType().equalsIgnoreCase("LINK")) {
            topicAttachmentsFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(communityTopicAttachmentModel.getAttachment().getLink())));
            return;
        } else {
            return;
        }
        // Reached only from the video and image branches, which are the only ones that set intent.
        topicAttachmentsFragment.startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(topicAttachmentsFragment.requireActivity());
    }
}
