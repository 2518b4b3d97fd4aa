/*
 * Row model for choosing community members, wrapping a CommunityUserModel with a selected flag, a
 * view type and an id from UniqueIdGenerator. The only constructor fixes the view type to ITEM, so
 * this class itself never produces a FOOTER row.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.community.CommunityUserModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseSelectCommunityMemberModel {
    public static final int ITEM = 0;
    public static final int FOOTER = 1;
    /**
     * Source-only marker for view type ints holding ITEM or FOOTER, with no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectCommunityMemberViewType {}


    private final int id;
    @SelectCommunityMemberViewType
    private final int viewType;


    private CommunityUserModel user;
    private boolean selected;


    public BaseSelectCommunityMemberModel(CommunityUserModel user, boolean selected) {
        this.viewType = ITEM;
        // The id is assigned inside the constructor rather than at the field, still once per
        // instance.
        this.id = UniqueIdGenerator.generateId();


        this.user = user;
        this.selected = selected;
    }


    public int getId() {
        return this.id;
    }


    public CommunityUserModel getUser() {
        return this.user;
    }


    @SelectCommunityMemberViewType
    public int getViewType() {
        return this.viewType;
    }


    public boolean isSelected() {
        return this.selected;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setUser(CommunityUserModel user) {
        this.user = user;
    }
}
