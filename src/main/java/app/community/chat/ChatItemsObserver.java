package app.community.chat;

/**
 * Runs when the book's communities arrived and asks for the unread counts of all of them.
 */
public final class ChatItemsObserver implements androidx.lifecycle.Observer {
    public final CommunityTopicFragment fragment;

    public ChatItemsObserver(CommunityTopicFragment communityTopicFragment) {
        this.fragment = communityTopicFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Ids of 0 send no community or topic filter.
        this.fragment.refreshTopic(CommunityTopicFragment.DEFAULT_INDEX, CommunityTopicFragment.DEFAULT_INDEX);
    }
}
