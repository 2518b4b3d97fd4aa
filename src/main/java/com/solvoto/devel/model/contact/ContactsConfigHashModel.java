/*
 * Pairs a ContactsConfigModel with a hash string; unlike ContactDetailsHashModel it does not
 * extend APIResponse, so it carries only these two fields.
 */
package com.solvoto.devel.model.contact;

public class ContactsConfigHashModel {
    private ContactsConfigModel data;
    private String hash;

    public ContactsConfigModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(ContactsConfigModel data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
