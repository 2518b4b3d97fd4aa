/*
 * Implements CommunityMembersCallback by holding a reference to the members fragment; the class
 * declares no methods of its own.
 */
package app.community.chat;

import app.viewmodel.CommunityMembersViewModel;

public final class UsersCallback implements CommunityMembersViewModel.CommunityMembersCallback {
    public final CommunityMembersFragment fragment;

    public /* synthetic */ UsersCallback(CommunityMembersFragment communityMembersFragment) {
        this.fragment = communityMembersFragment;
    }
}
