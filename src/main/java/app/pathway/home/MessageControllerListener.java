package app.pathway.home;

import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;

import app.viewmodel.PathwayMessageViewModel;

/**
 * Holds the message controller activity for PathwayMessageViewModel callbacks and adds no overrides of its
 * own.
 */
public final class MessageControllerListener implements PathwayMessageViewModel.TopicListener
{
    public final PathwayMessageControllerActivity activity;

    public MessageControllerListener(PathwayMessageControllerActivity activity)
    {
        this.activity = activity;
    }
}
