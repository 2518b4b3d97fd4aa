/*
 * Row model for an account-settings form that keeps each field's value as display text and
 * converts it back to a typed value on request. viewType chooses among eight row kinds, while the
 * conversion in getRawFieldValue follows the type id of the wrapped UserSiteProfileFieldModel. One
 * constructor backs the row with such a field model; the other takes a title and leaves the field
 * model null. Every instance gets an id from UniqueIdGenerator.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.site.UserSiteProfileFieldModel;
import com.solvoto.devel.model.user.UserProfileConfigInputTypeEnum;
import com.solvoto.devel.model.user.UserProfileSimpleField;

import app.util.AppUtilsKt;
import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

public class BaseUpdateAccountSettingsFieldModel {
    public static final int FIRST_NAME = 0;
    public static final int LAST_NAME = 1;
    public static final int TEXT_FIELD = 2;
    public static final int TEXT_AREA = 3;
    public static final int INTEGER = 4;
    public static final int DATE = 5;
    public static final int BOOLEAN = 6;
    public static final int COMBO = 7;
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateAccountSettingsFieldViewType {}


    private final int id = UniqueIdGenerator.generateId();
    @UpdateAccountSettingsFieldViewType
    private final int viewType;


    private UserSiteProfileFieldModel fieldModel;
    private String readableFieldValue;
    private String title;


    public BaseUpdateAccountSettingsFieldModel(int viewType, UserSiteProfileFieldModel fieldModel, String readableFieldValue) {
        this.viewType = viewType;
        this.fieldModel = fieldModel;
        this.readableFieldValue = readableFieldValue;
    }


    /**
     * With fieldModel null, getRawFieldValue throws a NullPointerException on its first check and
     * catches it, so it returns null for rows built this way.
     */
    public BaseUpdateAccountSettingsFieldModel(int viewType, String title, String readableFieldValue) {
        this.viewType = viewType;
        this.title = title;
        this.readableFieldValue = readableFieldValue;
    }


    public UserSiteProfileFieldModel getFieldModel() {
        return this.fieldModel;
    }


    public int getId() {
        return this.id;
    }


    /**
     * Converts readableFieldValue according to the field model's type id. Text types return the
     * string itself, BOOLEAN gives a Boolean, INTEGER a Long, COMBO the id of the matching option
     * and DATE epoch milliseconds. Any other type id, no matching option, or any exception during
     * parsing gives null instead of an error.
     */
    public Object getRawFieldValue() {
        Object rawFieldValue = null;


        try {
            if (UserProfileConfigInputTypeEnum.TEXT_FIELD.getId() == this.fieldModel.getTypeId() || UserProfileConfigInputTypeEnum.TEXT_AREA.getId() == this.fieldModel.getTypeId()) {
                rawFieldValue = this.readableFieldValue;

            } else if (UserProfileConfigInputTypeEnum.BOOLEAN.getId() == this.fieldModel.getTypeId()) {
                // parseBoolean is true only for "true" in any letter case; every other text, null
                // included, gives false rather than null.
                rawFieldValue = Boolean.parseBoolean(this.readableFieldValue);

            } else if (UserProfileConfigInputTypeEnum.INTEGER.getId() == this.fieldModel.getTypeId()) {
                // "42" becomes 42L; empty, null or non-numeric text throws NumberFormatException,
                // which is caught below and leaves null.
                rawFieldValue = Long.parseLong(this.readableFieldValue);

            } else if (UserProfileConfigInputTypeEnum.COMBO.getId() == this.fieldModel.getTypeId()) {
                // Takes the first option whose value equals the text exactly. An option with a
                // null value throws at equals, and the method then returns null.
                for (UserProfileSimpleField field : this.fieldModel.getOptions()) {
                    if (field.getValue().equals(this.readableFieldValue)) {
                        rawFieldValue = field.getId();
                        break;
                    }
                }

            } else if (UserProfileConfigInputTypeEnum.DATE.getId() == this.fieldModel.getTypeId()) {
                // The text is read with the pattern "MMM d, yyyy". A null Calendar leaves the
                // result null.
                Calendar calendar = AppUtilsKt.parseDate(this.readableFieldValue, "MMM d, yyyy");


                if (calendar != null) {
                    rawFieldValue = calendar.getTimeInMillis();
                }
            }

        } catch (Exception ignored) {}

        // The empty catch above turns exceptions from every branch into this null, so callers
        // cannot tell bad input apart from an unmatched type.
        return rawFieldValue;
    }


    public String getReadableFieldValue() {
        return this.readableFieldValue;
    }


    public String getTitle() {
        return this.title;
    }


    @UpdateAccountSettingsFieldViewType
    public int getViewType() {
        return this.viewType;
    }


    public void setReadableFieldValue(String readableFieldValue) {
        this.readableFieldValue = readableFieldValue;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
