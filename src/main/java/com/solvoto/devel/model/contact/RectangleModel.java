package com.solvoto.devel.model.contact;

/**
 * A cut of a profile picture, served as an image by URL.
 */
public class RectangleModel {

    private String url;

    public String getUrl() {
        return url;
    }
}
