/*
 * Forwards each request status from the observed LiveData to the message controller activity's
 * onResourceChanged.
 */
package app.pathway.home;

import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;

public final class PathwayMessageObserver implements Observer
{
    public final PathwayMessageControllerActivity activity;

    @Override public final void onChanged(Object value)
    {
        ChatMessageControllerActivity activity = this.activity;
        activity.onResourceChanged((RequestStatusTracker) value);
    }

    public PathwayMessageObserver(PathwayMessageControllerActivity activity)
    {
        this.activity = activity;
    }
}
