/*
 * Reacts to a completed community-repository operation by moving the follow-up work onto the
 * disk-I/O executor. It passes the pathway message view model, the topic and the listener
 * unchanged into a CommunityTopicOwnerLoader.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.CommunityTopic;
import app.storage.AppExecutors;
import app.sync.CommunityRepository;

public final class TopicSaveCallback implements CommunityRepository.UsersCallback {

    /**
     * Despite the field name, this holds the view model and not a repository.
     */
    public final PathwayMessageViewModel repository;
    public final CommunityTopic topic;
    public final PathwayMessageViewModel.TopicListener callback;

    public TopicSaveCallback(PathwayMessageViewModel repository, CommunityTopic topic, PathwayMessageViewModel.TopicListener callback) {
        this.repository = repository;
        this.topic = topic;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        AppExecutors.getInstance()
                .diskIO
                .execute(
                        new CommunityTopicOwnerLoader(this.repository, this.topic, this.callback)
                );

    }
}
