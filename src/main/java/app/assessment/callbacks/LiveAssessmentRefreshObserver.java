/*
 * Each time the observed community topic model changes, reloads the user's assessment through the
 * live assessment activity; the topic value is neither inspected nor passed on.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.model.community.CommunityTopicModel;

public final class LiveAssessmentRefreshObserver implements Observer<CommunityTopicModel> {
    public final LiveAssessmentControllerActivity activity;

    public LiveAssessmentRefreshObserver( LiveAssessmentControllerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onChanged( CommunityTopicModel communityTopicModel ) {
        activity.loadUserAssessment();
    }
}
