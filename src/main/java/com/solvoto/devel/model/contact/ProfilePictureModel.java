/*
 * Describes a profile picture as one full-size image plus three rectangles: the crop area, the
 * cropped full-size result and the thumbnail.
 */
package com.solvoto.devel.model.contact;

import com.solvoto.devel.model.book.ImageModel;

public class ProfilePictureModel {
    private RectangleModel cropRect;
    /**
     * Typed as RectangleModel like the crop and thumbnail, so fullSizeImage is the only ImageModel
     * here.
     */
    private RectangleModel fullSizeCroppedImage;
    private ImageModel fullSizeImage;
    private RectangleModel thumbnail;

    public RectangleModel getCropRect() {
        return cropRect;
    }

    public RectangleModel getFullSizeCroppedImage() {
        return fullSizeCroppedImage;
    }

    public ImageModel getFullSizeImage() {
        return fullSizeImage;
    }

    public RectangleModel getThumbnail() {
        return thumbnail;
    }

    public void setCropRect(RectangleModel cropRect) {
        this.cropRect = cropRect;
    }

    public void setFullSizeCroppedImage(RectangleModel fullSizeCroppedImage) {
        this.fullSizeCroppedImage = fullSizeCroppedImage;
    }

    public void setFullSizeImage(ImageModel fullSizeImage) {
        this.fullSizeImage = fullSizeImage;
    }

    public void setThumbnail(RectangleModel thumbnail) {
        this.thumbnail = thumbnail;
    }
}
