/*
 * Observes the response to adding a community topic. A non-null response is passed, with the
 * repository and book id captured at construction, to a CommunityTopicsSaveTask run on the disk
 * I/O executor; null is ignored.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityUserAddTopicResponseModel;

public final class CommunityTopicAddListener implements Observer {
    public final CommunityRepository communityRepository;
    public final int bookId;

    public CommunityTopicAddListener(CommunityRepository communityRepository, int bookId) {
        this.communityRepository = communityRepository;
        this.bookId = bookId;
    }

    @Override
    public final void onChanged(Object obj) {
        CommunityUserAddTopicResponseModel model = (CommunityUserAddTopicResponseModel) obj;
        if (model != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityTopicsSaveTask(communityRepository, bookId, model));
        }
    }
}
