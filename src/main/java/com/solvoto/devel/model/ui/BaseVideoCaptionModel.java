/*
 * Entry in a caption-language chooser, pairing a language type id, display name, short code and
 * caption file URL with a selected flag. Only the selected flag can change after construction, and
 * the id comes from UniqueIdGenerator at creation.
 */
package com.solvoto.devel.model.ui;

import app.storage.UniqueIdGenerator;

public class BaseVideoCaptionModel {
    private final int id = UniqueIdGenerator.generateId();


    private final int languageTypeId;
    private final String readableLanguage;
    private final String abbrvLanguage;
    private final String srtUrl;
    private boolean selected;


    /**
     * Stores every argument as given. A null srtUrl passed here looks the same as the no-caption
     * entry's null.
     */
    public BaseVideoCaptionModel(int languageTypeId, String readableLanguage, String abbrvLanguage, String srtUrl, boolean selected) {
        this.languageTypeId = languageTypeId;
        this.readableLanguage = readableLanguage;
        this.abbrvLanguage = abbrvLanguage;
        this.srtUrl = srtUrl;
        this.selected = selected;
    }


    // NO CAPTION
    public BaseVideoCaptionModel(String readableLanguage, boolean selected) {
        // -1, together with null abbrvLanguage and srtUrl, marks this entry; only readableLanguage
        // and the selected flag come from the caller.
        this.languageTypeId = -1;
        this.readableLanguage = readableLanguage;
        this.abbrvLanguage = null;
        this.srtUrl = null;
        this.selected = selected;
    }


    public String getAbbrvLanguage() {
        return this.abbrvLanguage;
    }


    public int getId() {
        return this.id;
    }


    public int getLanguageTypeId() {
        return this.languageTypeId;
    }


    public String getReadableLanguage() {
        return this.readableLanguage;
    }


    public String getSrtUrl() {
        return this.srtUrl;
    }


    public boolean isSelected() {
        return this.selected;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
