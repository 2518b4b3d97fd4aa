/*
 * Describes one recorded event for a user and book: an event name, optional feature type and
 * entity ids with an entity type, a timestamp, and start and end video positions. Only id, bookId
 * and userId carry the @Persisted annotation, and they are primitives. Every other field is a
 * wrapper or a string that may be left null. equals, hashCode and toString all cover the same ten
 * fields.
 */
package com.solvoto.devel.database.model;

import app.persistence.Persisted;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class RecordEvent {
    @Persisted
    private int id;

    @Persisted
    private int bookId;

    @Persisted
    private int userId;

    private String event;
    /**
     * Wrapper types let these values be absent: an unset field stays null rather than 0, and the
     * getters return that null. Unboxing one into a primitive then throws NullPointerException.
     */
    private Integer featureTypeId;
    private Integer entityId;
    private Long timestamp;
    /**
     * Compared through Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    private Double startVideoPosition;
    private Double endVideoPosition;
    private String entityType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RecordEvent that = (RecordEvent) o;

        // Two null wrappers count as equal and a null and a value do not. Long timestamps compare
        // by value rather than by identity.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(id, that.id);
        builder.append(bookId, that.bookId);
        builder.append(userId, that.userId);
        builder.append(event, that.event);
        builder.append(featureTypeId, that.featureTypeId);
        builder.append(entityId, that.entityId);
        builder.append(timestamp, that.timestamp);
        builder.append(startVideoPosition, that.startVideoPosition);
        builder.append(endVideoPosition, that.endVideoPosition);
        builder.append(entityType, that.entityType);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Written with the full class name because only EqualsBuilder is imported. It uses the
        // same seed 17 and multiplier 37 as the other models, and a null field only multiplies the
        // total by 37.
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder(17, 37);
        builder.append(id);
        builder.append(bookId);
        builder.append(userId);
        builder.append(event);
        builder.append(featureTypeId);
        builder.append(entityId);
        builder.append(timestamp);
        builder.append(startVideoPosition);
        builder.append(endVideoPosition);
        builder.append(entityType);
        return builder.toHashCode();
    }

    public int getBookId() {
        return bookId;
    }

    public Double getEndVideoPosition() {
        return endVideoPosition;
    }

    public Integer getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEvent() {
        return event;
    }

    public Integer getFeatureTypeId() {
        return featureTypeId;
    }

    public int getId() {
        return id;
    }

    public Double getStartVideoPosition() {
        return startVideoPosition;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setEndVideoPosition(Double endVideoPosition) {
        this.endVideoPosition = endVideoPosition;
    }

    public void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFeatureTypeId(Integer featureTypeId) {
        this.featureTypeId = featureTypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartVideoPosition(Double startVideoPosition) {
        this.startVideoPosition = startVideoPosition;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Includes every field. event and entityType are wrapped in single quotes, and a null prints
     * as the word null, inside the quotes for those two strings.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RecordEvent{")
                .append("id=").append(id)
                .append(", bookId=").append(bookId)
                .append(", userId=").append(userId)
                .append(", event='").append(event).append('\'')
                .append(", featureTypeId=").append(featureTypeId)
                .append(", entityId=").append(entityId)
                .append(", timestamp=").append(timestamp)
                .append(", startVideoPosition=").append(startVideoPosition)
                .append(", endVideoPosition=").append(endVideoPosition)
                .append(", entityType='").append(entityType).append('\'')
                .append('}');
        return sb.toString();
    }
}
