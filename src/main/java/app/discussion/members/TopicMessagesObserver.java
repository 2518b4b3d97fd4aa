/*
 * Passes each message list emitted by the observed LiveData to onCommunityMessages on the
 * fragment, which is held as its base ChatMessagesFragment type.
 */
package app.discussion.members;

import androidx.lifecycle.Observer;

import app.community.chat.ChatMessagesFragment;

import java.util.List;

public final class TopicMessagesObserver implements Observer {
    public final TopicMessagesFragment fragment;

    @Override
    public final void onChanged(Object data) {
        ChatMessagesFragment fragment = this.fragment;
        List list = (List) data;
        fragment.onCommunityMessages(list);
    }

    public TopicMessagesObserver(TopicMessagesFragment fragment) {
        this.fragment = fragment;
    }
}
