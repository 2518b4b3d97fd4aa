/*
 * Pairs a poster payload with a hash string, both plain fields set and read through accessors with
 * no checks.
 */
package com.solvoto.devel.model.book;

public class BookPosterHashModel {

    private BookPosterModel data;

    private String hash;

    public BookPosterModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(BookPosterModel data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
