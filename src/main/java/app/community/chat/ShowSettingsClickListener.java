/*
 * Opens the invite-members dialog from the community members fragment when clicked. It puts the
 * fragment's community and topic ids into a new Bundle, sets that as the dialog's arguments, sets
 * the fragment as target, and shows the dialog under InviteMembersDialogFragment.TAG.
 */
package app.community.chat;

import android.os.Bundle;
import android.view.View;

import app.dialogs.InviteMembersDialogFragment;

public final class ShowSettingsClickListener implements View.OnClickListener {
    public final CommunityMembersFragment fragment;

    public /* synthetic */ ShowSettingsClickListener(CommunityMembersFragment communityMembersFragment) {
        this.fragment = communityMembersFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityMembersFragment communityMembersFragment = this.fragment;
        int i = communityMembersFragment.communityId;
        int i2 = communityMembersFragment.topicId;
        InviteMembersDialogFragment inviteMembersDialogFragment = new InviteMembersDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("community_id", i);
        bundle.putInt("topic_id", i2);
        inviteMembersDialogFragment.setArguments(bundle);
        // setTargetFragment with code 200 sends the dialog's result back to the members fragment.
        inviteMembersDialogFragment.setTargetFragment(communityMembersFragment, 200);
        inviteMembersDialogFragment.show(communityMembersFragment.getParentFragmentManager(), InviteMembersDialogFragment.TAG);
    }
}
