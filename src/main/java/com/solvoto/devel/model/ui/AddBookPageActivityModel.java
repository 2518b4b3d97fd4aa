/*
 * Groups a book config, book features, a content item and its config into one object. It adds one
 * lookup that picks the content-type feature out of the book's feature list.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.Content;
import com.solvoto.devel.database.model.ContentConfig;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;

public class AddBookPageActivityModel {

    private BookConfig bookConfig;
    private BookFeatures bookFeatures;
    private Content content;
    private ContentConfig contentConfig;

    public BookConfig getBookConfig() {
        return bookConfig;
    }

    public BookFeatures getBookFeatures() {
        return bookFeatures;
    }

    public Content getContent() {
        return content;
    }

    public ContentConfig getContentConfig() {
        return contentConfig;
    }

    /**
     * Scans bookFeatures.getFeatures() in order and returns the first entry whose type id equals
     * BookFeatureTypeEnum.CONTENT's id. It returns null when nothing matches or the list is empty.
     * setBookFeatures must be called first, because bookFeatures is dereferenced here without a
     * null check.
     */
    public BookFeatureModel getContentFeatureModel() {
        for (BookFeatureModel featureModel : bookFeatures.getFeatures()) {
            if (featureModel.getTypeId() == BookFeatureTypeEnum.CONTENT.getId()) {
                return featureModel;
            }
        }

        return null;
    }

    public void setBookConfig(BookConfig bookConfig) {
        this.bookConfig = bookConfig;
    }

    public void setBookFeatures(BookFeatures bookFeatures) {
        this.bookFeatures = bookFeatures;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setContentConfig(ContentConfig contentConfig) {
        this.contentConfig = contentConfig;
    }
}
