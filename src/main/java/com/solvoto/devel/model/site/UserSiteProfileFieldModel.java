/*
 * Data holder for one site profile field: its definition (name, description, required flag, type
 * id, default value, options) and the value the user gave. readableFieldValue is the only field
 * with a setter, so it is the one field callers change after the object is filled.
 */
package com.solvoto.devel.model.site;

import com.solvoto.devel.model.user.UserProfileSimpleField;
import java.util.ArrayList;

/**
 * A site profile field with the value the user gave. readableFieldValue is the text shown for
 * that value while it is edited.
 */
public class UserSiteProfileFieldModel {

    private int id;

    private String name;

    private String description;

    private boolean required;

    private int typeId;

    private String value;

    /**
     * Kept beside value; nothing in this class falls back from one to the other.
     */
    private String defaultValue;

    /**
     * Stays null when not filled, so callers check it before iterating.
     */
    private ArrayList<UserProfileSimpleField> options;

    private String readableFieldValue;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRequired() {
        return required;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getValue() {
        return value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public ArrayList<UserProfileSimpleField> getOptions() {
        return options;
    }

    public String getReadableFieldValue() {
        return readableFieldValue;
    }

    public void setReadableFieldValue(String readableFieldValue) {
        this.readableFieldValue = readableFieldValue;
    }
}
