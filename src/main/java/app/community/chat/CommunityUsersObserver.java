/*
 * Takes the emitted list of community users for the members fragment, logs its arrival, detaches
 * all of this fragment's observers from membersLiveData, then passes the list to showMembers.
 */
package app.community.chat;

import java.util.List;

import timber.log.Timber;

public final class CommunityUsersObserver implements androidx.lifecycle.Observer {
    public final CommunityMembersFragment fragment;

    public /* synthetic */ CommunityUsersObserver(CommunityMembersFragment communityMembersFragment) {
        this.fragment = communityMembersFragment;
    }

    @Override
    public final void onChanged(Object byTransforming) {
        CommunityMembersFragment communityMembersFragment = this.fragment;
        List communityUserModels = (List)byTransforming;
        Object[] objArr = new Object[0];
        Timber.d("onCommunityUsers", objArr);
        // Removing observers first means a later emission of membersLiveData does not call
        // showMembers again for this fragment.
        communityMembersFragment.membersLiveData.removeObservers(communityMembersFragment);
        communityMembersFragment.showMembers(communityUserModels);
    }
}
