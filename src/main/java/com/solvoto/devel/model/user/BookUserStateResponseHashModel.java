/*
 * Extends the shared API response type with a book user state payload and a hash string. Each is a
 * plain nullable field that is set and returned unchanged.
 */
package com.solvoto.devel.model.user;

import com.solvoto.devel.model.error.APIResponse;

public class BookUserStateResponseHashModel extends APIResponse {

    private BookUserStateModel data;
    private String hash;

    public BookUserStateModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(BookUserStateModel data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
