package app.pathway.home;

import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;

import app.viewmodel.TopicViewModel2;

/**
 * Holds the message controller activity for TopicViewModel2 callbacks and adds no overrides of its
 * own.
 */
public final class MessageControllerListener implements TopicViewModel2.TopicListener
{
    public final PathwayMessageControllerActivity activity;

    public MessageControllerListener(PathwayMessageControllerActivity activity)
    {
        this.activity = activity;
    }
}
