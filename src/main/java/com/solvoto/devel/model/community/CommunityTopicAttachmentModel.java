package com.solvoto.devel.model.community;

import com.solvoto.devel.model.book.AttachmentModel;

/**
 * An attachment posted in a topic, with the message that holds it, who posted it and when.
 */
public class CommunityTopicAttachmentModel {

    private int messageId;

    private AttachmentModel attachment;

    private CommunityUserHashModel postedBy;

    private long datePosted;

    public int getMessageId() {
        return messageId;
    }

    public AttachmentModel getAttachment() {
        return attachment;
    }

    public CommunityUserHashModel getPostedBy() {
        return postedBy;
    }

    public long getDatePosted() {
        return datePosted;
    }

    public void setPostedBy(CommunityUserHashModel postedBy) {
        this.postedBy = postedBy;
    }
}
