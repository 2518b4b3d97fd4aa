package com.solvoto.devel.model.tutorial;

import com.solvoto.devel.model.book.AttachmentModel;

/**
 * Model class for one item of a tutorial list.
 */
public class TutorialModel {

    /**
     * The attachment of the tutorial.
     */
    private AttachmentModel attachment;
    /**
     * The id of the entity that this tutorial is attached to.
     */
    private int entityId;
    /**
     * The entity type of the entity.
     */
    private String entityTypeId;
    /**
     * The id of the Tutorial.
     */
    private int id;
    /**
     * The state of the tutorial.
     */
    private String state;
    /**
     * The text contents of the tutorial.
     */
    private String text;
    /**
     * The text header.
     */
    private String textHeader;
    /**
     * The tutorial type id.
     */
    private int typeId;

    /**
     * Fields default to null or 0 until their setters run, and nothing here checks that a setter
     * was called.
     */
    public AttachmentModel getAttachment() {
        return attachment;
    }

    public int getEntityId() {
        return entityId;
    }

    /**
     * Unlike entityId and typeId, the entity type is a String. Compare it with equals, and do not
     * pass it where an int type id is expected.
     */
    public String getEntityTypeId() {
        return entityTypeId;
    }

    public int getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public String getTextHeader() {
        return textHeader;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setAttachment(AttachmentModel attachment) {
        this.attachment = attachment;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityTypeId(String entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextHeader(String textHeader) {
        this.textHeader = textHeader;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
