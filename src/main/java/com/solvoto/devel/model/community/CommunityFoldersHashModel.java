/*
 * Wraps a folders payload and its hash string and inherits whatever APIResponse carries, so one
 * object serves as both the API response and its data.
 */
package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;

public class CommunityFoldersHashModel extends APIResponse {

    private CommunityFoldersModel data;

    private String hash;

    public CommunityFoldersModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(CommunityFoldersModel data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
