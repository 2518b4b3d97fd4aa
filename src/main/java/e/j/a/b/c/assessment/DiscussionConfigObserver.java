package e.j.a.b.c.assessment;

import com.solvoto.devel.activity.assessment.viewer.DiscussionBoardControllerActivity;
import com.solvoto.devel.database.model.AssessmentConfig;

import androidx.lifecycle.Observer;

public final class DiscussionConfigObserver implements Observer {
    public final DiscussionBoardControllerActivity activity;

    public DiscussionConfigObserver(DiscussionBoardControllerActivity discussionBoardControllerActivity) {
        this.activity = discussionBoardControllerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AssessmentConfig config = (AssessmentConfig) obj;
        // The config is stored before both updates, so setupViewModel and loadData read
        // the new value rather than the previous one.
        activity.viewModel5.assessmentConfig = config;
        activity.setupViewModel();
        activity.loadData();
    }
}
