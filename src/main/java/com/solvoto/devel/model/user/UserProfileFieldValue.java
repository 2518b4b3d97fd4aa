/*
 * Holds one user's value for a profile field, linked by fieldId and tagged with a shared status.
 * The value is an untyped Object, so callers must check or cast it themselves.
 */
package com.solvoto.devel.model.user;

public class UserProfileFieldValue {

    private int fieldId;

    private UserProfileFieldSharedStatusEnum sharedStatus;

    private Object value;

    public int getFieldId() {
        return fieldId;
    }

    public UserProfileFieldSharedStatusEnum getSharedStatus() {
        return sharedStatus;
    }

    public Object getValue() {
        return value;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public void setSharedStatus(UserProfileFieldSharedStatusEnum sharedStatus) {
        this.sharedStatus = sharedStatus;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
