/*
 * Describes one row of a contact's detail view. A HEADER row carries the Contact itself, and an
 * ITEM row carries one profile field with its configuration, its shared status and its value.
 * There are no setters, so a row is fixed once built.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.model.user.UserProfileFieldConfigModel;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseContactFieldModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int HEADER = 0;
    public static final int ITEM = 1;

    /**
     * Kept only in source and declaring no values, so it restricts nothing about the int it marks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactFieldViewType {

    }

    private Contact contact;
    private final int id;
    private UserProfileFieldConfigModel userProfileFieldConfigModel;
    private UserProfileFieldSharedStatusEnum userProfileFieldSharedStatusEnum;
    private String value;
    private final int viewType;

    /**
     * HEADER row; the field config, shared status and value stay null, so getValue() returns null
     * here.
     */
    public BaseContactFieldModel(Contact contact)
    {
        id = UniqueIdGenerator.nextId();
        this.viewType = HEADER;

        this.contact = contact;
    }

    /**
     * ITEM row; getContact() returns null for it. The value string is stored as given, with no
     * check against the field config.
     */
    public BaseContactFieldModel(UserProfileFieldConfigModel userProfileFieldConfigModel, UserProfileFieldSharedStatusEnum userProfileFieldSharedStatusEnum, String value)
    {
        id = UniqueIdGenerator.nextId();
        this.viewType = ITEM;

        this.userProfileFieldConfigModel = userProfileFieldConfigModel;
        this.userProfileFieldSharedStatusEnum = userProfileFieldSharedStatusEnum;
        this.value = value;
    }

    public Contact getContact()
    {
        return contact;
    }

    public int getId()
    {
        return id;
    }

    public UserProfileFieldConfigModel getUserProfileFieldConfigModel()
    {
        return userProfileFieldConfigModel;
    }

    public UserProfileFieldSharedStatusEnum getUserProfileFieldSharedStatusEnum()
    {
        return userProfileFieldSharedStatusEnum;
    }

    public String getValue()
    {
        return value;
    }

    public int getViewType()
    {
        return viewType;
    }
}
