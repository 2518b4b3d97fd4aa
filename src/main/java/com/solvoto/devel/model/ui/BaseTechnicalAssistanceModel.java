/*
 * Form row model for a technical assistance screen. viewType picks one of seven row kinds, from
 * EMAIL to SUBMIT, and the same object also holds the email, the problem description and an
 * attachment. The attachment field is inherited from BaseAddSectionModel, which this class
 * extends, and getAttachment overrides the parent's getter to return that field. Each instance
 * takes a new id from UniqueIdGenerator in its constructor.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.media.Attachment;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseTechnicalAssistanceModel extends BaseAddSectionModel {
    public static final int EMAIL = 0;
    public static final int PROBLEM_DESCRIPTION = 1;
    public static final int ATTACHMENT_FILE = 2;
    public static final int ATTACHMENT_VIDEO = 3;
    public static final int ATTACHMENT_PHOTO = 4;
    public static final int UPLOAD_MEDIA = 5;
    public static final int SUBMIT = 6;
    /**
     * Source-only marker for ints in the range EMAIL (0) to SUBMIT (6).
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TechnicalAssistanceViewType {}

    private final int id;
    @TechnicalAssistanceViewType
    private final int viewType;

    private String email;
    private String description;

    /**
     * Leaves the inherited attachment untouched, and email and description stay null until their
     * setters run.
     */
    public BaseTechnicalAssistanceModel(int viewType) {
        this.viewType = viewType;
        this.id = UniqueIdGenerator.generateId();
    }

    /**
     * Also stores the given attachment, which setAttachment can replace later.
     */
    public BaseTechnicalAssistanceModel(@TechnicalAssistanceViewType int viewType, Attachment attachment) {
        this.viewType = viewType;
        this.id = UniqueIdGenerator.generateId();
        this.attachment = attachment;
    }

    @Override
    public Attachment getAttachment() {
        return attachment;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return this.id;
    }

    @TechnicalAssistanceViewType
    public int getViewType() {
        return this.viewType;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
