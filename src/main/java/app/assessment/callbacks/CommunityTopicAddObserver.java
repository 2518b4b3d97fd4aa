/*
 * Handles the response to creating a community topic with a message on the live assessment
 * fragment. It logs the event and records the new topic's id on the fragment, then observes that
 * topic in the topic repository so each loaded value is bound through
 * LiveAssessmentFragment.bindCommunityTopic.
 */
package app.assessment.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.community.CommunityUserAddTopicWithMessageResponseModel;

/**
 * Stores the id of the newly added topic and binds the topic once it is loaded.
 */
public final class CommunityTopicAddObserver implements Observer<CommunityUserAddTopicWithMessageResponseModel> {

    public final LiveAssessmentFragment discussionBoardSettings;

    public CommunityTopicAddObserver( LiveAssessmentFragment discussionBoardSettings ) {
        this.discussionBoardSettings = discussionBoardSettings;
    }

    @Override
    public void onChanged( CommunityUserAddTopicWithMessageResponseModel communityUserAddTopicResponseModel ) {
        timber.log.Timber.d( "onCommunityTopicWithMessage", new Object[0] );

        // topicId must be set before the observation below, which looks the topic up by this id.
        discussionBoardSettings.topicId = communityUserAddTopicResponseModel.getNewTopic().getId();

        LiveData<CommunityTopic> topicLiveData = discussionBoardSettings.meetingModel.topicRepository.observeTopic(
                discussionBoardSettings.topicId );
        // Bound to the fragment's lifecycle, so each emission rebinds the topic and updates stop
        // when the fragment is destroyed.
        topicLiveData.observe( discussionBoardSettings, topic-> LiveAssessmentFragment.bindCommunityTopic( discussionBoardSettings, topic ) );
    }
}
