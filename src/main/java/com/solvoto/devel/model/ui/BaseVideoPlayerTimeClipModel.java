/*
 * Row model for a time clip in a video player list, wrapping a VideoTimeClipModel with a selected
 * flag, the fixed view type HEADING_SECTION and an id from UniqueIdGenerator. getTimestamp turns
 * the clip's video position into a clock string.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.book.VideoTimeClipModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class BaseVideoPlayerTimeClipModel {
    public static final int HEADING_SECTION = 0;
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoPlayerHeadingViewType {}

    @VideoPlayerHeadingViewType
    private final int viewType;

    private final int id;
    private final VideoTimeClipModel timeClip;

    /**
     * Starts false because the constructor does not set it.
     */
    private boolean selected;

    public BaseVideoPlayerTimeClipModel(VideoTimeClipModel timeClip) {
        this.viewType = HEADING_SECTION;
        this.id = UniqueIdGenerator.generateId();
        this.timeClip = timeClip;
    }


    public int getId() {
        return this.id;
    }


    public VideoTimeClipModel getTimeClip() {
        return this.timeClip;
    }


    /**
     * Rounds the clip position to whole seconds and formats minutes and seconds, led by hours
     * when the position reaches one hour. A position of
     * 125.4 gives 125 seconds, shown as "02:05".
     */
    public String getTimestamp() {
        // Math.round rounds halves up, so 59.5 becomes 60 and shows as "01:00".
        int seconds = Math.round(this.timeClip.getVideoPosition());
        int hours = seconds / 3600;
        int minutes = (seconds - hours * 3600) / 60;
        // Leaves only the remainder below one minute; for 3725 seconds, hours is 1, minutes is 2
        // and seconds is 5.
        seconds -= (hours * 3600) + (minutes * 60);


        // From one hour up, the hour is unpadded and minutes stay two digits, so 3725 seconds
        // shows as "1:02:05".
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }


    @VideoPlayerHeadingViewType
    public int getViewType() {
        return this.viewType;
    }


    public boolean isSelected() {
        return this.selected;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
