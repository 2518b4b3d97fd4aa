package e.j.a.b.c.assessment;

import com.solvoto.devel.activity.assessment.viewer.DiscussionBoardControllerActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;

/**
 * Forwards every request status change, including null, straight to the activity, leaving all
 * handling to onResourceChanged.
 */
public final class DiscussionBoardStateObserver implements Observer {
    public final DiscussionBoardControllerActivity activity;

    public DiscussionBoardStateObserver(DiscussionBoardControllerActivity discussionBoardControllerActivity) {
        this.activity = discussionBoardControllerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RequestStatusTracker statusTracker = (RequestStatusTracker) obj;
        activity.onResourceChanged(statusTracker);
    }
}
