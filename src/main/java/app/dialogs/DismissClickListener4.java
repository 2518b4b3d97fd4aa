package app.dialogs;

import android.view.View;

/**
 * Dismisses the dialog when clicked.
 */
public final class DismissClickListener4 implements View.OnClickListener {
    /**
     * The dialog this listener acts on, fixed when the listener is built.
     */
    public final CommunityMemberSelectFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public DismissClickListener4(CommunityMemberSelectFragment communityMemberSelectFragment) {
        this.fragment = communityMemberSelectFragment;
    }
}
