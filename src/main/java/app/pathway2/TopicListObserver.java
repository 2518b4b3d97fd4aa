/*
 * Makes the first stored topic the controller's current topic. If the controller's latest status
 * shows the topics request succeeded, it resets both repositories' state and opens that topic's
 * conversation. A null or empty list changes nothing.
 */
package app.pathway2;

import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.repository.common.RequestStatus;

import androidx.lifecycle.Observer;

import app.viewmodel.PathwayControllerViewModel;

import java.util.List;

public final class TopicListObserver implements Observer
{
    public final PathwayControllerFragment controller;

    @Override public final void onChanged(Object value)
    {
        PathwayControllerFragment controller = this.controller;
        List<?> topics = (List<?>)value;
        if (topics != null && topics.size() != 0)
        {
            controller.topicViewModel.topic = (CommunityTopic)topics.get(0);
            // loadState is the latest status stored by ControllerStateObserver and must be
            // non-null here.
            RequestStatus status = controller.loadState.statuses.get("REQUEST_GET_TOPICS");
            if (status != null && status.isSuccess())
            {
                PathwayControllerViewModel topicViewModel = controller.topicViewModel;
                topicViewModel.topicRepository.resetState();
                topicViewModel.dataRepository.resetState();
                controller.configViewModel.openConversation(controller.bookId,
                    controller.topicViewModel.topic.getId(), new ControllerTabListener(controller));
            }
        }
    }

    public TopicListObserver(PathwayControllerFragment controller)
    {
        this.controller = controller;
    }
}
