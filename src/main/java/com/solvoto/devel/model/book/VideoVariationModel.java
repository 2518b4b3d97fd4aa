/*
 * Describes one video rendition (file size, height, width, URL and quality label) and moves it
 * across Android Parcels. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, or reading back will misalign.
 */
package com.solvoto.devel.model.book;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoVariationModel implements Parcelable {

    private Long fileSize;
    private int height;
    private int width;
    private String url;
    private String quality;

    /**
     * Reads in exactly the order writeToParcel writes: presence byte, optional long, height,
     * width, url, quality.
     */
    public VideoVariationModel(Parcel in) {
        // A zero byte marks a null fileSize, so no long follows in the parcel.
        if (in.readByte() == 0) {
            fileSize = null;
        } else {
            fileSize = in.readLong();
        }
        height = in.readInt();
        width = in.readInt();
        url = in.readString();
        quality = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public int getHeight() {
        return height;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag byte comes first because a boxed Long can be null and Parcel has no nullable
        // long. A 1 means a long follows.
        if (fileSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fileSize);
        }
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeString(url);
        dest.writeString(quality);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VideoVariationModel> CREATOR = new Parcelable.Creator<VideoVariationModel>() {
        @Override
        public VideoVariationModel createFromParcel(Parcel in) {
            return new VideoVariationModel(in);
        }

        @Override
        public VideoVariationModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new VideoVariationModel[size];
        }
    };
}
