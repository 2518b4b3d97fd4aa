package app.dialogs;

import android.view.View;

/**
 * Click listener bound to one InviteMembersDialogFragment; each click calls its dismiss().
 */
public final class CloseInviteMembersButtonListener implements View.OnClickListener {
    public final InviteMembersDialogFragment fragment;

    public CloseInviteMembersButtonListener(InviteMembersDialogFragment inviteMembersDialogFragment) {
        this.fragment = inviteMembersDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
