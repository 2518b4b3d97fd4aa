/*
 * Row model for editing one contact profile field, keeping the value as display text and
 * converting it to a typed value through getRawFieldValue. viewType selects one of six layouts,
 * while the conversion follows the type of the wrapped UserProfileFieldConfigModel. Each instance
 * gets an id from UniqueIdGenerator at creation, and only the readable value can change
 * afterwards.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.user.UserProfileConfigInputTypeEnum;
import com.solvoto.devel.model.user.UserProfileFieldConfigModel;
import com.solvoto.devel.model.user.UserProfileSimpleField;

import app.util.AppUtilsKt;
import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

public class BaseUpdateContactFieldModel {
    public static final int TEXT_FIELD = 0;
    public static final int TEXT_AREA = 1;
    public static final int INTEGER = 2;
    public static final int DATE = 3;
    public static final int BOOLEAN = 4;
    public static final int COMBO = 5;
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateContactFieldViewType {}


    private final int id = UniqueIdGenerator.generateId();
    @UpdateContactFieldViewType
    private final int viewType;


    private UserProfileFieldConfigModel fieldConfigModel;
    private String readableFieldValue;


    /**
     * The viewType int and the field config's type are stored independently, and nothing here
     * checks that they describe the same kind of field.
     */
    public BaseUpdateContactFieldModel(int viewType, UserProfileFieldConfigModel fieldConfigModel, String readableFieldValue) {
        this.viewType = viewType;
        this.fieldConfigModel = fieldConfigModel;
        this.readableFieldValue = readableFieldValue;
    }


    public UserProfileFieldConfigModel getFieldConfigModel() {
        return this.fieldConfigModel;
    }


    public int getId() {
        return this.id;
    }


    /**
     * Same conversion as the account-settings model, but it compares the
     * UserProfileConfigInputTypeEnum constant from getType() by reference instead of a numeric
     * type id. A null fieldConfigModel, an unlisted type, a parse failure or no matching option
     * all end in null, because every exception is caught.
     */
    public Object getRawFieldValue() {
        Object rawFieldValue = null;


        try {
            if (UserProfileConfigInputTypeEnum.TEXT_FIELD == this.fieldConfigModel.getType() || UserProfileConfigInputTypeEnum.TEXT_AREA == this.fieldConfigModel.getType()) {
                rawFieldValue = this.readableFieldValue;

            } else if (UserProfileConfigInputTypeEnum.BOOLEAN == this.fieldConfigModel.getType()) {
                rawFieldValue = Boolean.parseBoolean(this.readableFieldValue);

            } else if (UserProfileConfigInputTypeEnum.INTEGER == this.fieldConfigModel.getType()) {
                // "2048" yields 2048L, while "12.5" throws NumberFormatException, and the caught
                // exception leaves null.
                rawFieldValue = Long.parseLong(this.readableFieldValue);

            } else if (UserProfileConfigInputTypeEnum.COMBO == this.fieldConfigModel.getType()) {
                // Options are checked in order and the loop stops at the first whose value equals
                // the text, so duplicate values resolve to the earliest option.
                for (UserProfileSimpleField field : this.fieldConfigModel.getOptions()) {
                    if (field.getValue().equals(this.readableFieldValue)) {
                        rawFieldValue = field.getId();
                        break;
                    }
                }

            } else if (UserProfileConfigInputTypeEnum.DATE == this.fieldConfigModel.getType()) {
                // Read with the pattern "MMM d, yyyy". When parseDate returns null the result
                // stays null; otherwise it is the Calendar's time in epoch milliseconds.
                Calendar calendar = AppUtilsKt.parseDate(this.readableFieldValue, "MMM d, yyyy");


                if (calendar != null) {
                    rawFieldValue = calendar.getTimeInMillis();
                }
            }

        } catch (Exception ignored) {}

        return rawFieldValue;
    }


    public String getReadableFieldValue() {
        return this.readableFieldValue;
    }


    @UpdateContactFieldViewType
    public int getViewType() {
        return this.viewType;
    }


    public void setReadableFieldValue(String readableFieldValue) {
        this.readableFieldValue = readableFieldValue;
    }
}
