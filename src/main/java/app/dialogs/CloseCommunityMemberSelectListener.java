package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one CommunityMemberSelectFragment; each click calls its dismiss().
 */
public final class CloseCommunityMemberSelectListener implements View.OnClickListener {
    public final CommunityMemberSelectFragment fragment;

    public CloseCommunityMemberSelectListener(CommunityMemberSelectFragment communityMemberSelectFragment) {
        this.fragment = communityMemberSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
