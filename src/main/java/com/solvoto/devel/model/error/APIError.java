/*
 * Holds the details of an API error and moves them between Android components as a Parcelable. The
 * private Parcel constructor and writeToParcel are a matched pair: one writes two ints then five
 * strings, and the other reads them back in that same order. The public constructor fills only the
 * message, and the setters fill the rest afterwards.
 */
package com.solvoto.devel.model.error;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data object that represents JSON error messages sent by the API.
 */
public class APIError implements Parcelable {

    /**
     * Android finds this static field by name to rebuild APIError objects and arrays of them from
     * a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public APIError createFromParcel(final Parcel source) {
            return new APIError(source);
        }

        @Override
        public APIError[] newArray(final int size) {
            return new APIError[size];
        }
    };

    private int id;

    private int httpStatus;

    private String message;

    private String userMessage;

    private String cause;

    private String parameter;

    private String lookupCode;

    /**
     * A Parcel carries no field names, so these reads must follow exactly the order used in
     * writeToParcel; swapping two string reads would silently put, for example, cause into
     * userMessage.
     */
    private APIError(Parcel in) {

        id = in.readInt();
        httpStatus = in.readInt();
        message = in.readString();
        userMessage = in.readString();
        cause = in.readString();
        parameter = in.readString();
        lookupCode = in.readString();
    }

    /**
     * Public constructor
     *
     * @param message the message
     */
    public APIError(final String message) {
        // Only message is set here: id and httpStatus stay 0 and the other strings stay null until
        // their setters run.
        this.message = message;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public String getCause() {
        return cause;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public int getId() {
        return id;
    }

    public String getLookupCode() {
        return lookupCode;
    }

    public String getMessage() {
        return message;
    }

    public String getParameter() {
        return parameter;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setCause(final String cause) {
        this.cause = cause;
    }

    public void setHttpStatus(final int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setLookupCode(final String lookupCode) {
        this.lookupCode = lookupCode;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setParameter(final String parameter) {
        this.parameter = parameter;
    }

    public void setUserMessage(final String userMessage) {
        this.userMessage = userMessage;
    }

    @Override
    public String toString() {

        // Produces text such as APIError{id=0, httpStatus=0, message='x', userMessage='null',
        // ...}; StringBuilder appends a null field as the word null inside the quotes.
        StringBuilder builder = new StringBuilder("APIError{id=");
        builder.append(id).append(", httpStatus=").append(httpStatus).append(", message='");
        builder.append(message).append('\'').append(", userMessage='");
        builder.append(userMessage).append('\'').append(", cause='");
        builder.append(cause).append('\'').append(", parameter='");
        builder.append(parameter).append('\'').append(", lookupCode='");
        builder.append(lookupCode).append('\'').append('}');

        return builder.toString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        // The write order must stay in step with the private Parcel constructor, which reads the
        // fields back positionally.
        dest.writeInt(id);
        dest.writeInt(httpStatus);
        dest.writeString(message);
        dest.writeString(userMessage);
        dest.writeString(cause);
        dest.writeString(parameter);
        dest.writeString(lookupCode);
    }
}
