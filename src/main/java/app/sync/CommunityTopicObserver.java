/*
 * LiveData observer that saves each non-null topic model through ModelSaver.saveCommunityTopic on
 * the disk-IO executor, keyed by the topic id fixed at construction. Null values queue nothing.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.community.CommunityTopicModel;

public final class CommunityTopicObserver implements Observer {
    public final int topicId;

    @Override
    public final void onChanged(Object obj) {
        int assessmentId = topicId;
        CommunityTopicModel topicModel = (CommunityTopicModel) obj;
        if (topicModel != null) {
            AppExecutors.getInstance().diskIO.execute(() -> ModelSaver.saveCommunityTopic(assessmentId, topicModel));
        }
    }

    public CommunityTopicObserver(int topicId) {
        this.topicId = topicId;
    }
}
