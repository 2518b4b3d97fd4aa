package app.community.chat;

/**
 * Runs when the unread counts arrived and attaches the chat list again, which refreshTopic had
 * detached, so the saved counts show.
 */
public final class UnreadCountsObserver implements androidx.lifecycle.Observer {
    public final CommunityTopicFragment fragment;

    public UnreadCountsObserver(CommunityTopicFragment communityTopicFragment) {
        this.fragment = communityTopicFragment;
    }

    @Override
    public final void onChanged(Object t) {
        CommunityTopicFragment communityTopicFragment = this.fragment;
        communityTopicFragment.chatLiveData.observe(communityTopicFragment, new ChatListObserver(communityTopicFragment));
    }
}
