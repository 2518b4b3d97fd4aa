/*
 * Plain data object for an alert row, with private fields read and written through getters and
 * setters, and with value-based equality. equals and hashCode use the same twelve fields, so two
 * alerts are equal only when every field matches, and equal alerts always produce the same hash.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.search.EntityReferenceModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Alert {

    private int id;

    private int userId;

    private int typeId;

    private int categoryId;

    private int count;

    private boolean read;

    private String iconUrl;

    private String thumbnailUrl;

    private String titleHtml;

    private String body;

    /**
     * Getters and setters hand out and store this list reference itself, so changes a caller makes
     * to the list also change this alert's equality and hash code.
     */
    private ArrayList<EntityReferenceModel> entityReferences;

    private long updatedDate;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an instance of a subclass is never equal to a plain Alert,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        final Alert alert = (Alert) o;

        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.id, alert.id);
        equalsBuilder.append(this.userId, alert.userId);
        equalsBuilder.append(this.typeId, alert.typeId);
        equalsBuilder.append(this.categoryId, alert.categoryId);
        equalsBuilder.append(this.count, alert.count);
        equalsBuilder.append(this.updatedDate, alert.updatedDate);
        equalsBuilder.append(this.read, alert.read);
        equalsBuilder.append(this.iconUrl, alert.iconUrl);
        equalsBuilder.append(this.thumbnailUrl, alert.thumbnailUrl);
        equalsBuilder.append(this.titleHtml, alert.titleHtml);
        equalsBuilder.append(this.body, alert.body);
        // The lists are compared with ArrayList.equals, so the same references in a different
        // order make the alerts unequal, and two null lists count as equal.
        equalsBuilder.append(this.entityReferences, alert.entityReferences);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder requires both seeds to be odd and non-zero. Any field added to equals
        // must also be appended here, or equal alerts could hash differently.
        final HashCodeBuilder hashBuilder = new HashCodeBuilder(17, 37);
        hashBuilder.append(this.id);
        hashBuilder.append(this.userId);
        hashBuilder.append(this.typeId);
        hashBuilder.append(this.categoryId);
        hashBuilder.append(this.count);
        hashBuilder.append(this.updatedDate);
        hashBuilder.append(this.read);
        hashBuilder.append(this.iconUrl);
        hashBuilder.append(this.thumbnailUrl);
        hashBuilder.append(this.titleHtml);
        hashBuilder.append(this.body);
        hashBuilder.append(this.entityReferences);
        return hashBuilder.toHashCode();
    }

    public String getBody() {
        return body;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<EntityReferenceModel> getEntityReferences() {
        return entityReferences;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitleHtml() {
        return titleHtml;
    }

    public int getTypeId() {
        return typeId;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntityReferences(ArrayList<EntityReferenceModel> entityReferences) {
        this.entityReferences = entityReferences;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitleHtml(String titleHtml) {
        this.titleHtml = titleHtml;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Changing read, or any other field, on an alert already stored in a hash-based collection
     * changes its hash code, and the collection can then no longer find it.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }

}
