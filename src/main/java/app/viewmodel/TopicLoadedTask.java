package app.viewmodel;

import app.pathway.home.MessageControllerListener;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.database.model.CommunityTopic;

/**
 * Sets the given {@link CommunityTopic} on the chat screen behind the listener
 * and builds its UI again.
 */
public final class TopicLoadedTask implements Runnable {

    public final PathwayMessageViewModel.TopicListener listener;
    public final CommunityTopic topic;

    public TopicLoadedTask(PathwayMessageViewModel.TopicListener listener, CommunityTopic topic) {
        this.listener = listener;
        this.topic = topic;
    }

    @Override
    public final void run() {
        // The listener must be a MessageControllerListener. Any other TopicListener throws
        // ClassCastException.
        ChatMessageControllerActivity chat = ((MessageControllerListener) this.listener).activity;

        // The topic must be set before buildUi so that the rebuilt screen reads the new topic.
        chat.viewModel.chatModel.setCommunityTopic(this.topic);

        //re-render
        chat.buildUi();
    }
}
