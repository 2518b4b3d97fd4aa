/*
 * Handles a page of topic users for the members fragment. It copies the model's hasMore flag into
 * the members view model's isLoading field. When users are present, it collects their distinct
 * user ids, joins them with AppUtilsKt.joinIds and asks the repository for those users by id. The
 * result returns through an ItemRefreshCallback built from the view model, the community and topic
 * ids and a UsersCallback for the fragment.
 */
package app.community.chat;

import com.solvoto.devel.model.community.CommunityTopicUserModel;
import com.solvoto.devel.model.community.CommunityTopicUsersModel;

import app.util.AppUtilsKt;
import app.viewmodel.CommunityMembersViewModel;
import app.viewmodel.ItemRefreshCallback;

import java.util.ArrayList;
import java.util.List;

public final class TopicUsersObserver implements androidx.lifecycle.Observer {
    public final CommunityMembersFragment fragment;

    public /* synthetic */ TopicUsersObserver(CommunityMembersFragment communityMembersFragment) {
        this.fragment = communityMembersFragment;
    }

    @Override
    public final void onChanged(Object byTransforming) {
        CommunityMembersFragment communityMembersFragment = this.fragment;
        CommunityTopicUsersModel communityTopicUsersModel = (CommunityTopicUsersModel)byTransforming
                ;
        // A null emission throws here, since isHasMore is called without a check.
        boolean hasMore = communityTopicUsersModel.isHasMore();
        CommunityMembersViewModel membersViewModel = communityMembersFragment.membersViewModel;
        // isLoading takes hasMore as it is, so it is true while more pages remain.
        membersViewModel.isLoading = hasMore;

        // A null user list skips the lookup; isLoading has still been updated above.
        if (communityTopicUsersModel.getUsers() != null) {
            CommunityMembersViewModel membersViewModel2 = communityMembersFragment.membersViewModel;
            int i = communityMembersFragment.communityId;
            int i2 = communityMembersFragment.topicId;
            UsersCallback usersCallback = new UsersCallback(communityMembersFragment);

            List<CommunityTopicUserModel> topicUserModels = communityTopicUsersModel.getUsers();
            ArrayList<Integer> arrayList = new ArrayList<>();

            // Collect each user id only once
            for (CommunityTopicUserModel communityTopicUserModel : topicUserModels) {

                // Users with ids 7, 3, 7 yield [7, 3], keeping first-seen order; contains compares
                // the boxed Integers with equals.
                if (!arrayList.contains(communityTopicUserModel.getUser().getId())) {
                    arrayList.add(communityTopicUserModel.getUser().getId());
                }
            }
            String joinIds = AppUtilsKt.joinIds(arrayList);

            membersViewModel2.repository.getTopicUsersByIds(i, i2, joinIds, new ItemRefreshCallback(membersViewModel2,
                    i, i2, usersCallback));
        }
    }
}
