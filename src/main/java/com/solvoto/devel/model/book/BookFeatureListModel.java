/*
 * Holds a list of book features.
 */
package com.solvoto.devel.model.book;

import java.util.ArrayList;

/**
 * The features of a book.
 */
public class BookFeatureListModel {

    private ArrayList<BookFeatureModel> features;

    /**
     * Returns the list itself, null when unassigned.
     */
    public ArrayList<BookFeatureModel> getFeatures() {
        return features;
    }
}
