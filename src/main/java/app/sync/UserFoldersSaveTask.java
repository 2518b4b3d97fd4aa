/*
 * Runnable that stores the folder data returned with a user folder add response through the
 * repository's saveFolders under the site id, passing null as the callback. run() throws
 * NullPointerException on a null repository. response and its folders must be non-null.
 */
package app.sync;

import com.solvoto.devel.model.user.UserFolderAddResponseModel;

import java.util.Objects;

public final class UserFoldersSaveTask implements Runnable {
    public final CommunityRepository service;
    public final int siteId;
    public final UserFolderAddResponseModel response;

    @Override public final void run() {
        CommunityRepository service2 = service;
        int siteId2 = siteId;
        UserFolderAddResponseModel response2 = response;
        Objects.requireNonNull(service2);
        service2.saveFolders(siteId2, response2.getFolders().getData(), null);
    }

    public UserFoldersSaveTask(CommunityRepository service, int siteId, UserFolderAddResponseModel response) {
        this.service = service;
        this.siteId = siteId;
        this.response = response;
    }
}
