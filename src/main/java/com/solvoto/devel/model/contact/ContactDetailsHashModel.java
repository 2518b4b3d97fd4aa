/*
 * API response wrapping one ContactDetailsModel together with a hash string, adding these two
 * fields to whatever APIResponse carries.
 */
package com.solvoto.devel.model.contact;

import com.solvoto.devel.model.error.APIResponse;

public class ContactDetailsHashModel extends APIResponse {
    private ContactDetailsModel data;
    private String hash;

    public ContactDetailsModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(ContactDetailsModel data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
