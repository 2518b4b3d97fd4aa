/*
 * Background job that fills in a community topic's owner details from the repository, stores the
 * updated topic through its Room DAO and then hands the same topic to the listener on the main
 * thread. The lookup and the insert block the thread that runs the job.
 */
package app.viewmodel;

import app.database.dao.CommunityTopicDaoImpl;
import app.storage.AppExecutors;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.singleton.KnowledgeApp;

public final class CommunityTopicOwnerLoader implements Runnable {
    public final PathwayMessageViewModel owner;
    public final CommunityTopic topic;
    public final PathwayMessageViewModel.TopicListener callback;

    public CommunityTopicOwnerLoader(PathwayMessageViewModel owner, CommunityTopic topic, PathwayMessageViewModel.TopicListener callback) {
        this.owner = owner;
        this.topic = topic;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The owner is looked up by the owner's id within the topic's community.
        CommunityUser user = owner.repository.getCommunityUser(topic.getOwner().getId(), topic.getCommunityId());
        CommunityUserModel userModel = new CommunityUserModel();
        userModel.setId(user.getId());
        userModel.setFirstName(user.getFirstName());
        userModel.setLastName(user.getLastName());
        userModel.setUsername(user.getUsername());
        userModel.setProfilePicThumbnail(user.getProfilePicThumbnail());
        // The topic is changed in place, so the instance that is inserted and passed to the
        // callback carries the owner data.
        topic.getOwner().setData(userModel);
        ((CommunityTopicDaoImpl) KnowledgeApp.retrieveDb.communityTopicDao()).insert(topic);
        // Posted after the insert, so the listener receives the topic as it was stored.
        AppExecutors.getInstance().mainThread.execute(new TopicLoadedTask(callback, topic));
    }
}
