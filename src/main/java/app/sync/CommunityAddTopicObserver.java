/*
 * LiveData observer that hands each non-null add-topic response, together with the topic id fixed
 * at construction, to a CommunityTopicAddTask on the disk-IO executor, so saving happens off the
 * delivering thread. Null emissions are dropped.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityUserAddTopicWithMessageResponseModel;

public final class CommunityAddTopicObserver implements Observer {
    public final int topicId;

    @Override
    public final void onChanged(Object obj) {
        int topicId2 = topicId;
        CommunityUserAddTopicWithMessageResponseModel response = (CommunityUserAddTopicWithMessageResponseModel) obj;
        if (response != null) {
            AppExecutors.getInstance().diskIO.execute(new CommunityTopicAddTask(topicId2, response));
        }

    }

    public CommunityAddTopicObserver(int topicId) {
        this.topicId = topicId;
    }
}
