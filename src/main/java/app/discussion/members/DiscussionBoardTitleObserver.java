/*
 * Sets the members activity's title from each assessment config emitted by the observed LiveData.
 */
package app.discussion.members;

import android.app.Activity;

import com.solvoto.devel.activity.assessment.author.DiscussionBoardMembersActivity;
import com.solvoto.devel.database.model.AssessmentConfig;

import androidx.lifecycle.Observer;

public final class DiscussionBoardTitleObserver implements Observer {
    public final DiscussionBoardMembersActivity activity;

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

    public DiscussionBoardTitleObserver(DiscussionBoardMembersActivity activity) {
        this.activity = activity;
    }
}
