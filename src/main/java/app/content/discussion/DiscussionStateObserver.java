/*
 * Forwards each request state it observes to the activity's onResourceChanged without inspecting
 * it. Null and error handling are left to the activity.
 */
package app.content.discussion;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;

import app.request.status.RequestStatusTracker;

/**
 * Current state controller
 */
public final class DiscussionStateObserver implements Observer<RequestStatusTracker> {

    // Activity
    public final ContentDiscussionControllerActivity activity;

    /**
     * Constructor
     */
    public DiscussionStateObserver(ContentDiscussionControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RequestStatusTracker state) {

        // Pass the request state to the activity
        activity.onResourceChanged(state);
    }
}
