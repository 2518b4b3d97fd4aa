/*
 * Reacts to a page of community users. It records whether more pages exist and builds an ordered
 * id list, headed by the topic owner, with each user appearing once. It then asks the settings
 * view model's repository for those users in this topic. The reply goes through PageLoadCallback
 * to UsersFetchCallback for the fragment.
 */
package app.community.support;

import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserListModel;

import app.util.AppUtilsKt;
import app.viewmodel.PageLoadCallback;
import app.viewmodel.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CommunityUsersObserver implements androidx.lifecycle.Observer {
    public final AgentListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AgentListFragment fragment = this.fragment;
        CommunityUserListModel communityUserListModel = (CommunityUserListModel) obj;
        // hasMore is updated from this page before the follow-up request is made.
        fragment.viewModel.hasMore = communityUserListModel.isHasMore();
        CommunityUserHashModel owner = fragment.bookViewModel.chatModel.getCommunityTopic().getOwner();
        SettingsViewModel viewModel = fragment.viewModel;
        List<CommunityUserHashModel> users = communityUserListModel.getUsers();
        int id = owner.getId();
        Objects.requireNonNull(viewModel);
        // The topic owner comes first, then every other user once
        ArrayList<Integer> arrayList = new ArrayList<>();
        // Example: owner 5 and page users with ids 7, 5, 9, 7 give the list 5, 7, 9.
        arrayList.add(id);
        for (CommunityUserHashModel one : users) {
            // contains compares boxed Integers with equals, so duplicate ids are caught even above
            // the small-integer cache range.
            if (!arrayList.contains(one.getId())) {
                arrayList.add(one.getId());
            }
        }
        // AppUtilsKt.joinIds combines the ids into a single string for the by-ids request.
        String joinIds = AppUtilsKt.joinIds(arrayList);
        SettingsViewModel requestViewModel = fragment.viewModel;
        int communityId = fragment.communityId;
        int topicId = fragment.topicId;
        UsersFetchCallback fetchCallback = new UsersFetchCallback(fragment);
        requestViewModel.repository.getTopicUsersByIds(communityId, topicId, joinIds, new PageLoadCallback(requestViewModel, communityId, topicId, fetchCallback));
    }

    public CommunityUsersObserver(AgentListFragment agentListFragment) {
        this.fragment = agentListFragment;
    }
}
