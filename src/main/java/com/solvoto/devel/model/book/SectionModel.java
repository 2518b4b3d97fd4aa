/*
 * Holds one section of book content: a numeric type code, an id, a title, an HTML body, and
 * separate slots for a video, an embedded PDF, a link attachment and a general attachment list.
 * Every member is a plain getter or setter, so nothing here ties typeId to which slot is filled.
 */
package com.solvoto.devel.model.book;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SectionModel {

    /**
     * Type codes 1 to 5 for typeId. Since typeId is a plain int, any other value can also be
     * stored.
     */
    public static final int TEXT = 1;
    public static final int VIDEO = 2;
    public static final int ATTACHMENTS = 3;
    public static final int EMBEDDED_PDF = 4;
    public static final int LINK = 5;

    /**
     * With SOURCE retention this marker annotation is dropped by the compiler and cannot be seen
     * through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentChapterPageSectionType {}

    private String bodyHtml;

    private int id;
    private int typeId;
    private String title;
    /**
     * Starts as an empty list, so getAttachments returns a non-null list until setAttachments
     * replaces it.
     */
    private List<AttachmentModel> attachments = new ArrayList<>();
    private AttachmentModel video;
    private AttachmentModel embeddedPdf;
    private AttachmentModel linkAttachment;

    public List<AttachmentModel> getAttachments() {
        return attachments;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public AttachmentModel getEmbeddedPdf() {
        return embeddedPdf;
    }

    public int getId() {
        return id;
    }

    public AttachmentModel getLinkAttachment() {
        return linkAttachment;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public AttachmentModel getVideo() {
        return video;
    }

    public void setAttachments(List<AttachmentModel> attachments) {
        this.attachments = attachments;
    }

    public void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    public void setEmbeddedPdf(AttachmentModel embeddedPdf) {
        this.embeddedPdf = embeddedPdf;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkAttachment(AttachmentModel linkAttachment) {
        this.linkAttachment = linkAttachment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setVideo(AttachmentModel video) {
        this.video = video;
    }
}
