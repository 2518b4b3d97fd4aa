/*
 * Click handler for an InviteMembersDialogFragment that returns the selected ids from its view
 * model to the target fragment under the key "members", with result code -1, and then dismisses
 * the dialog.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

public final class MembersSubmitListener implements View.OnClickListener {
    public final InviteMembersDialogFragment fragment;

    public MembersSubmitListener(InviteMembersDialogFragment inviteMembersDialogFragment) {
        this.fragment = inviteMembersDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        InviteMembersDialogFragment inviteMembersDialogFragment = this.fragment;
        // The ids are copied into an ArrayList, which is a Serializable list that putExtra
        // accepts.
        ArrayList<Integer> value = new ArrayList<>(inviteMembersDialogFragment.viewModel.selectedIds);
        Intent intent = new Intent();
        intent.putExtra("members", value);
        inviteMembersDialogFragment.getTargetFragment().onActivityResult(inviteMembersDialogFragment.getTargetRequestCode(), -1, intent);
        inviteMembersDialogFragment.dismiss();
    }
}
