/*
 * Child row under a shared contact entry, holding either a community topic or a profile field with
 * its value and shared status. The constructor chosen sets viewType: the topic constructor yields
 * TOPICS and the field constructor yields FIELDS. The fields that don't belong to that kind stay
 * null. Each instance gets an id from UniqueIdGenerator at creation, and there are no setters.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.user.UserProfileFieldConfigModel;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseSharedContactChild {
    public static final int FIELDS = 0;
    public static final int TOPICS = 1;
    /**
     * Source-only marker for ints that hold FIELDS or TOPICS.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SharedContactChildViewType {}

    @SharedContactChildViewType
    private final int viewType;
    private final int id = UniqueIdGenerator.generateId();


    private CommunityTopicModel communityTopicModel;
    private UserProfileFieldConfigModel userProfileFieldConfigModel;
    private UserProfileFieldSharedStatusEnum sharedStatus;
    private String value;


    /**
     * Only communityTopicModel is filled, so getUserProfileFieldConfigModel, getValue and
     * getSharedStatus return null for this row.
     */
    public BaseSharedContactChild(CommunityTopicModel communityTopicModel) {
        this.viewType = TOPICS;
        this.communityTopicModel = communityTopicModel;
    }


    /**
     * Leaves communityTopicModel null, so getCommunityTopicModel returns null for FIELDS rows.
     */
    public BaseSharedContactChild(UserProfileFieldConfigModel fieldConfig, String value, UserProfileFieldSharedStatusEnum sharedStatus) {
        this.viewType = FIELDS;
        this.userProfileFieldConfigModel = fieldConfig;
        this.value = value;
        this.sharedStatus = sharedStatus;
    }


    public CommunityTopicModel getCommunityTopicModel() {
        return this.communityTopicModel;
    }


    public int getId() {
        return this.id;
    }


    public UserProfileFieldSharedStatusEnum getSharedStatus() {
        return this.sharedStatus;
    }


    public UserProfileFieldConfigModel getUserProfileFieldConfigModel() {
        return this.userProfileFieldConfigModel;
    }


    public String getValue() {
        return this.value;
    }


    @SharedContactChildViewType
    public int getViewType() {
        return this.viewType;
    }
}
