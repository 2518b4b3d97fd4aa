/*
 * Sets the live members activity's title from each assessment config emitted by the observed
 * LiveData.
 */
package app.discussion.members;

import android.app.Activity;

import com.solvoto.devel.activity.assessment.author.LiveAssessmentMembersActivity;
import com.solvoto.devel.database.model.AssessmentConfig;

import androidx.lifecycle.Observer;

public final class LiveAssessmentTitleObserver implements Observer {
    public final LiveAssessmentMembersActivity activity;

    @Override
    public final void onChanged(Object data) {
        Activity activity = this.activity;
        AssessmentConfig config = (AssessmentConfig) data;
        // A null config leaves the current title as it is, so a null emission does not blank the
        // title.
        if (config != null) {
            activity.setTitle(config.getTitle());
        }
    }

    public LiveAssessmentTitleObserver(LiveAssessmentMembersActivity activity) {
        this.activity = activity;
    }
}
