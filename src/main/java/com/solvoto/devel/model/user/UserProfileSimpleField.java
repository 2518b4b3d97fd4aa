package com.solvoto.devel.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An id and value pair: one option of a profile field, or one field value sent with a profile
 * update. Parcelable, so a list of options can be handed to a dialog in its arguments.
 */
public class UserProfileSimpleField implements Parcelable {

    public static final Creator<UserProfileSimpleField> CREATOR = new Creator<UserProfileSimpleField>() {
        @Override
        public UserProfileSimpleField createFromParcel(Parcel in) {
            return new UserProfileSimpleField(in);
        }

        @Override
        public UserProfileSimpleField[] newArray(int size) {
            return new UserProfileSimpleField[size];
        }
    };

    private int id;

    private String value;

    public UserProfileSimpleField() {
    }

    private UserProfileSimpleField(Parcel in) {
        id = in.readInt();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(value);
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
