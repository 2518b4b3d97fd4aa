package app.community.chat;

import com.solvoto.devel.database.model.CommunityConfig;

import java.util.List;

/**
 * Keeps the book's community configs on the view model; a topic tap looks up its community there.
 */
public final class CommunityConfigsObserver implements androidx.lifecycle.Observer {
    public final CommunityTopicFragment fragment;

    public CommunityConfigsObserver(CommunityTopicFragment communityTopicFragment) {
        this.fragment = communityTopicFragment;
    }

    @Override
    public final void onChanged(Object t) {
        this.fragment.communityViewModel.communityConfigs = (List<CommunityConfig>) t;
    }
}
