/*
 * Holds one thumbnail URL that can travel inside an Android Parcel. CREATOR rebuilds an instance
 * from the single string that writeToParcel writes.
 */
package com.solvoto.devel.model.book;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The thumbnail image of an attachment, by URL. Parcelable, as AttachmentModel writes it into its
 * own parcel.
 */
public class ThumbnailModel implements Parcelable {

    public static final Creator<ThumbnailModel> CREATOR = new Creator<ThumbnailModel>() {
        @Override
        public ThumbnailModel createFromParcel(Parcel in) {
            return new ThumbnailModel(in);
        }

        @Override
        public ThumbnailModel[] newArray(int size) {
            return new ThumbnailModel[size];
        }
    };

    private String url;

    public ThumbnailModel(Parcel in) {
        // Reads back the one string that writeToParcel writes. A new field must be written and
        // read at the same position in both methods.
        url = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string, with no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
