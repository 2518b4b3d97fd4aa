package app.discussion.members;

import com.solvoto.devel.activity.assessment.author.DiscussionBoardMemberControllerActivity;
import com.solvoto.devel.database.model.AssessmentConfig;

import androidx.lifecycle.Observer;

public final class DiscussionBoardConfigObserver implements Observer {
    public final DiscussionBoardMemberControllerActivity activity;

    @Override
    public final void onChanged(Object data) {
        DiscussionBoardMemberControllerActivity activity = this.activity;
        AssessmentConfig config = (AssessmentConfig) data;
        // The config is stored on the view model before setupViewModel and loadData run, so
        // both read the new value; a null value is stored as is.
        activity.discussionViewModel.assessmentConfig = config;
        activity.setupViewModel();
        activity.loadData();
    }

    public DiscussionBoardConfigObserver(DiscussionBoardMemberControllerActivity activity) {
        this.activity = activity;
    }
}
