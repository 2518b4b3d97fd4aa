/*
 * Represents one row of an account settings list: either a header holding user details, or an item
 * holding a name and a value. The constructor used fixes the row's view type, and each row draws
 * its id from UniqueIdGenerator.nextId(). Both id and view type are final.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.user.UserDetailsModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseAccountSettingsModel {

    /**
     * View type codes returned by getViewType: 0 for the header row and 1 for a name and value
     * row.
     */
    public static final int HEADER = 0;
    public static final int ITEM = 1;

    private final int id;
    private final int viewType;

    private String name;
    private String value;
    private UserDetailsModel userDetailsModel;

    /**
     * Header rows leave name and value null, so getName and getValue return null for them.
     */
    public BaseAccountSettingsModel(UserDetailsModel userDetailsModel) {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = HEADER;
        this.userDetailsModel = userDetailsModel;
    }

    /**
     * Item rows leave userDetailsModel null.
     */
    public BaseAccountSettingsModel(String name, String value) {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = ITEM;
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public UserDetailsModel getUserDetailsModel() {
        return userDetailsModel;
    }

    public String getValue() {
        return value;
    }

    public int getViewType() {
        return viewType;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountSettingsViewType {
    }
}
