/*
 * Pairs a shelf list with a hash string. Nothing here computes or compares the hash; it is only
 * stored beside the data.
 */
package com.solvoto.devel.model.library;

/**
 * Data object that represents a shelf summary collection
 */
public class LibraryShelfListSummaryHashModel {

    private LibraryShelfSummaryListModel data;

    private String hash;

    public LibraryShelfSummaryListModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(final LibraryShelfSummaryListModel data) {
        this.data = data;
    }

    public void setHash(final String hash) {
        this.hash = hash;
    }
}
