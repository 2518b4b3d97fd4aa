/*
 * Runnable that takes the folder data carried inside an add-topic response and stores it through
 * the repository's saveFolders under the site id, passing null as the callback. The repository is
 * null-checked first. response and its folders are dereferenced without checks, so they must be
 * non-null.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityUserAddTopicResponseModel;

import java.util.Objects;

public final class CommunityTopicsSaveTask implements Runnable {
    public final CommunityRepository service;
    public final int siteId;
    public final CommunityUserAddTopicResponseModel response;

    @Override public final void run() {
        CommunityRepository service2 = service;
        int siteId2 = siteId;
        CommunityUserAddTopicResponseModel response2 = response;
        Objects.requireNonNull(service2);
        service2.saveFolders(siteId2, response2.getFolders().getData(), null);
    }

    public CommunityTopicsSaveTask(CommunityRepository service, int siteId, CommunityUserAddTopicResponseModel response) {
        this.service = service;
        this.siteId = siteId;
        this.response = response;
    }
}
