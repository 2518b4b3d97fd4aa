/*
 * Pairs a profile configuration payload with a hash string. Both are plain settable fields with no
 * checks, so either may be null when read.
 */
package com.solvoto.devel.model.user;

public class BookUserProfileConfigResponseHashModel {

    private BookUserProfileConfigModel data;
    private String hash;

    /**
     * Returns the data
     */
    public BookUserProfileConfigModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    /**
     * Sets the data
     */
    public void setData(BookUserProfileConfigModel data) {
        this.data = data;
    }

    public void setHash(final String hash) {
        this.hash = hash;
    }

}
