/*
 * Carries one folder record as a mutable bean: its id, owning community and user ids, title and
 * folder type, read and written through plain accessors. equals and hashCode cover all five fields
 * through Commons Lang builders, so two folders match only when each field, id included, matches.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.user.UserFolderTypeEnum;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CommunityFolder {
    
    /**
     * Rejects other runtime classes, then compares the ints by value and title and type through
     * equals; a null title equals only another null title.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunityFolder folder = (CommunityFolder) o;

        return new EqualsBuilder()
            .append(id, folder.id)
            .append(communityId, folder.communityId)
            .append(userId, folder.userId)
            .append(title, folder.title)
            .append(type, folder.type)
            .isEquals();
    }

    /**
     * Uses the same five fields as equals; changing any of them after the folder is placed in a
     * hash-based collection changes its hash and hides it from lookups.
     */
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
            .append(id)
            .append(communityId)
            .append(userId)
            .append(title)
            .append(type)
            .toHashCode();
    }
    
    // =======================================
    // Properties
    // =======================================
    
    private int communityId;
    private int id;
    private String title;
    private UserFolderTypeEnum type;
    private int userId;

    // =======================================
    // Getters and Setters
    // =======================================

    public int getCommunityId() {
        return communityId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public UserFolderTypeEnum getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(UserFolderTypeEnum type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
