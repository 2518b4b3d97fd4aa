/*
 * Plain holder for two book attributes: an expiration duration in whole seconds and a category
 * string.
 */
package com.solvoto.devel.model.book;

public class SiteBookAttributesModel {

    /**
     * An int field, so it reads 0 when never set.
     */
    private int autoExpirationDurationSecs;
    private String category;

    public int getAutoExpirationDurationSecs() {
        return autoExpirationDurationSecs;
    }

    public String getCategory() {
        return category;
    }

    public void setAutoExpirationDurationSecs(int autoExpirationDurationSecs) {
        this.autoExpirationDurationSecs = autoExpirationDurationSecs;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
