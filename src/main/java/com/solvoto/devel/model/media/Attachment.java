/*
 * Holds one attachment's metadata: up to four paths, a content type, a display name, a numeric id,
 * a Uri and an audio-only flag, all read and written through plain accessors with no checks. The
 * derived getters getPath, getFilename and getType choose one path by a fixed priority: video
 * first, then image, then (for the first two) thumbnail, then the generic file path. They use
 * TextUtils.isEmpty, so null and "" count as unset alike. isImageFile and isVideoFile look only at
 * contentType, so they can disagree with getType.
 */
package com.solvoto.devel.model.media;

import android.net.Uri;
import android.text.TextUtils;

import util.AppStrings;

public class Attachment {

    private boolean audioOnly;
    private String contentType;
    private String filePath;
    private int id;
    private String imageFilePath;
    private String name;
    private Uri uri;
    private String videoFilePath;
    private String videoThumbnailPath;

    public String getContentType() {
        return contentType;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Uses the same priority chain as getPath, so changing one order without the other makes the
     * name come from a different path than getPath returns. Returns null when all four paths are
     * null or empty.
     */
    public String getFilename() {
        String path = null;
        if (!TextUtils.isEmpty(videoFilePath)) {
            path = videoFilePath;
        } else if (!TextUtils.isEmpty(imageFilePath)) {
            path = imageFilePath;
        } else if (!TextUtils.isEmpty(videoThumbnailPath)) {
            path = videoThumbnailPath;
        } else if (!TextUtils.isEmpty(filePath)) {
            path = filePath;
        }
        return path != null ? trimPathForName(path) : null;
    }

    public int getId() {
        return id;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        String path = null;
        if (!TextUtils.isEmpty(videoFilePath)) {
            path = videoFilePath;

        } else if (!TextUtils.isEmpty(imageFilePath)) {
            path = imageFilePath;

        } else if (!TextUtils.isEmpty(videoThumbnailPath)) {
            path = videoThumbnailPath;

        } else if (!TextUtils.isEmpty(filePath)) {
            path = filePath;

        }
        return path;
    }

    /**
     * Unlike getPath, this chain skips the thumbnail path. With only videoThumbnailPath set,
     * getPath returns that path but the type falls through to "TEXT". With video "" and image
     * "/a/b.png" the result is "IMAGE".
     */
    public String getType() {
        String type;
        if (!TextUtils.isEmpty(videoFilePath)) {
            type = "VIDEO";

        } else if (!TextUtils.isEmpty(imageFilePath)) {
            type = "IMAGE";

        } else if (!TextUtils.isEmpty(filePath)) {
            type = "FILE";

        } else {
            type = "TEXT";

        }
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public String getVideoThumbnailPath() {
        return videoThumbnailPath;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    /**
     * Case-sensitive prefix test: "image/png" gives true, while "IMAGE/png" or a null contentType
     * gives false.
     */
    public boolean isImageFile() {
        return (contentType != null && contentType.startsWith("image"));
    }

    public boolean isVideoFile() {
        return (contentType != null && contentType.startsWith("video"));
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public void setVideoThumbnailPath(String videoThumbnailPath) {
        this.videoThumbnailPath = videoThumbnailPath;
    }

    /**
     * Passes the path with "/" and 1 to AppStrings.substringAfterLast. Only getFilename calls
     * this.
     */
    private String trimPathForName(String path) {
        return AppStrings.substringAfterLast(path, "/", 1);
    }
}
