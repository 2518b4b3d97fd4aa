/*
 * Forwards each emitted API response to the members fragment as a signal to reload its members:
 * the value is cast to APIResponse but never read, and loadMembers is called with 0.
 */
package app.community.chat;

import com.solvoto.devel.model.error.APIResponse;

public final class ApiErrorObserver implements androidx.lifecycle.Observer {
    public final CommunityMembersFragment fragment;

    public /* synthetic */ ApiErrorObserver(CommunityMembersFragment communityMembersFragment) {
        this.fragment = communityMembersFragment;
    }

    @Override
    public final void onChanged(Object t) {
        CommunityMembersFragment communityMembersFragment = this.fragment;
        APIResponse aPIResponse = (APIResponse)t;
        communityMembersFragment.loadMembers(0);
    }
}
