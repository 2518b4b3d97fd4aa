package com.solvoto.devel.model.book;

/**
 * An image the API serves, by URL.
 */
public class ImageModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
