/*
 * Pairs a community configuration with a hash string. Unlike the folders hash model, it does not
 * extend APIResponse.
 */
package com.solvoto.devel.model.community;

public class CommunityConfigHashModel {

    private CommunityConfigModel data;

    private String hash;

    public CommunityConfigModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(CommunityConfigModel data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
