package com.solvoto.devel.model.book;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A titled point in a video, in seconds from its start. Parcelable, so the constructor and
 * writeToParcel must read and write the fields in the same order.
 */
public class VideoTimeClipModel implements Parcelable {

    public static final Creator<VideoTimeClipModel> CREATOR = new Creator<VideoTimeClipModel>() {
        @Override
        public VideoTimeClipModel createFromParcel(Parcel in) {
            return new VideoTimeClipModel(in);
        }

        @Override
        public VideoTimeClipModel[] newArray(int size) {
            return new VideoTimeClipModel[size];
        }
    };

    private int id;
    private String title;
    private float videoPosition;

    public VideoTimeClipModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        videoPosition = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeFloat(videoPosition);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getVideoPosition() {
        return videoPosition;
    }
}
