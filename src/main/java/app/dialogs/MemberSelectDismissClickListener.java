/*
 * Click listener that closes the CommunityMemberSelectFragment passed in at construction, whatever
 * view it is attached to.
 */
package app.dialogs;

import android.view.View;

/**
 * Dismisses the dialog when clicked.
 */
public final class MemberSelectDismissClickListener implements View.OnClickListener {
    /**
     * The dialog this listener dismisses, fixed when the listener is created.
     */
    public final CommunityMemberSelectFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public MemberSelectDismissClickListener(CommunityMemberSelectFragment communityMemberSelectFragment) {
        this.fragment = communityMemberSelectFragment;
    }
}
