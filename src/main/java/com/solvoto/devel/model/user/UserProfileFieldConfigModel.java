/*
 * Describes how one user profile field is configured: its id, name, description, default value,
 * input mask, input type, options, visibility, registration state id and sort order. Each field is
 * stored and returned unchanged. Nothing here sorts fields by sortOrder or checks the default
 * value against inputMask or options.
 */
package com.solvoto.devel.model.user;

import java.util.ArrayList;

public class UserProfileFieldConfigModel {

    private String defaultValue;

    private String description;

    private int id;

    private String inputMask;

    private String name;

    /**
     * The list is null until setOptions runs, and the reference passed in is kept without copying.
     */
    private ArrayList<UserProfileSimpleField> options;

    /**
     * A plain int with no range check, which stays 0 until it is set.
     */
    private int registrationStateId;

    private int sortOrder;

    private UserProfileConfigInputTypeEnum type;

    /**
     * Visibility is a free string, unlike type, which is an enum, so any value is accepted. Note
     * that setVisibility names its parameter value.
     */
    private String visibility;

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getInputMask() {
        return inputMask;
    }

    public String getName() {
        return name;
    }

    public ArrayList<UserProfileSimpleField> getOptions() {
        return options;
    }

    public int getRegistrationStateId() {
        return registrationStateId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public UserProfileConfigInputTypeEnum getType() {
        return type;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputMask(String inputMask) {
        this.inputMask = inputMask;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(ArrayList<UserProfileSimpleField> options) {
        this.options = options;
    }

    public void setRegistrationStateId(int registrationStateId) {
        this.registrationStateId = registrationStateId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setType(UserProfileConfigInputTypeEnum type) {
        this.type = type;
    }

    public void setVisibility(String value) {
        this.visibility = value;
    }

}
