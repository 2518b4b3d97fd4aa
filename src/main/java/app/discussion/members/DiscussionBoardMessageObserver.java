/*
 * Forwards each RequestStatusTracker emitted by the observed LiveData to the member controller
 * activity's onResourceChanged, reached through its ChatMessageControllerActivity supertype. The
 * cast means every emitted value must be a tracker or null, or onChanged throws
 * ClassCastException.
 */
package app.discussion.members;

import com.solvoto.devel.activity.assessment.author.DiscussionBoardMemberControllerActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;

public final class DiscussionBoardMessageObserver implements Observer {
    public final DiscussionBoardMemberControllerActivity activity;

    @Override
    public final void onChanged(Object data) {
        ChatMessageControllerActivity controller = activity;
        RequestStatusTracker statusTracker = (RequestStatusTracker) data;
        controller.onResourceChanged(statusTracker);
    }

    public DiscussionBoardMessageObserver(DiscussionBoardMemberControllerActivity activity) {
        this.activity = activity;
    }
}
