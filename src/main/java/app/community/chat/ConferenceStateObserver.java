/*
 * Stores the topic model on CommunityTopicViewModel.topic before walking the rows, so
 * updateConferenceState can read it for each ChatItemModel. A single notifyDataSetChanged then
 * redraws the list.
 */
package app.community.chat;

import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.model.community.CommunityTopicModel;

import app.viewmodel.CommunityTopicViewModel;

/**
 * Marks the topic's rows with its conference state and redraws the list. A topic without a
 * conference changes nothing.
 */
public final class ConferenceStateObserver implements androidx.lifecycle.Observer {
    public final CommunityTopicFragment fragment;

    public ConferenceStateObserver(CommunityTopicFragment communityTopicFragment) {
        this.fragment = communityTopicFragment;
    }

    @Override
    public final void onChanged(Object t) {
        CommunityTopicFragment communityTopicFragment = this.fragment;
        CommunityTopicModel model = (CommunityTopicModel) t;
        // A missing adapter means ChatListObserver has not built the list yet. The model is then
        // dropped rather than stored.
        if (model == null || model.getConference() == null || communityTopicFragment.adapter == null) {
            return;
        }
        CommunityTopicViewModel viewModel = communityTopicFragment.communityViewModel;
        viewModel.topic = model;
        for (ChatItemModel item : communityTopicFragment.adapter.chatItems) {
            viewModel.updateConferenceState(item);
        }
        communityTopicFragment.adapter.notifyDataSetChanged();
    }
}
