/*
 * Logs each community topic emission. A non-null topic triggers the controller's readiness check,
 * which opens the conversation only once both the book and topic requests have succeeded.
 */
package app.pathway2;

import com.solvoto.devel.database.model.CommunityTopic;

import androidx.lifecycle.Observer;

public final class CommunityTopicObserver implements Observer
{
    public final PathwayControllerFragment controller;

    @Override public final void onChanged(Object value)
    {
        PathwayControllerFragment controller = this.controller;
        CommunityTopic topic = (CommunityTopic)value;
        timber.log.Timber.d("onCommunityTopic", new Object[0]);
        if (topic != null)
        {
            controller.loadIfReady();
        }
    }

    public CommunityTopicObserver(PathwayControllerFragment controller)
    {
        this.controller = controller;
    }
}
