/*
 * Stores the new topic from an add-topic-with-message response under the given community id
 * through ModelSaver.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityUserAddTopicWithMessageResponseModel;

public final class CommunityTopicAddTask implements Runnable {
    public final int communityId;
    public final CommunityUserAddTopicWithMessageResponseModel response;

    public CommunityTopicAddTask(int communityId, CommunityUserAddTopicWithMessageResponseModel communityUserAddTopicWithMessageResponseModel) {
        this.communityId = communityId;
        this.response = communityUserAddTopicWithMessageResponseModel;
    }

    @Override
    public final void run() {
        // Only the new topic is saved here; a null response throws NullPointerException.
        ModelSaver.saveCommunityTopic(this.communityId, this.response.getNewTopic());
    }
}
