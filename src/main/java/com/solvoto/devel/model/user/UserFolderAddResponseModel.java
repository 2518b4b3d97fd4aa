/*
 * Extends the API response type to return the id of the folder from an add, together with a
 * folders hash model. folderId stays 0 and folders stays null until each is set.
 */
package com.solvoto.devel.model.user;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.error.APIResponse;

/**
 * user folder add response
 */
public class UserFolderAddResponseModel extends APIResponse {
    private int folderId;
    private CommunityFoldersHashModel folders;

    public int getFolderId() {
        return folderId;
    }

    public CommunityFoldersHashModel getFolders() {
        return folders;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setFolders(CommunityFoldersHashModel folders) {
        this.folders = folders;
    }
}
