/*
 * Returns the member chosen in ChangeOwnerDialogFragment to its target fragment with result code
 * -1 (RESULT_OK) and then closes the dialog.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.community.CommunityUserModel;

import java.util.Objects;

public final class MemberSelectClickListener implements View.OnClickListener {
    public final ChangeOwnerDialogFragment fragment;

    public MemberSelectClickListener(ChangeOwnerDialogFragment changeOwnerDialogFragment) {
        this.fragment = changeOwnerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ChangeOwnerDialogFragment changeOwnerDialogFragment = this.fragment;
        Objects.requireNonNull(changeOwnerDialogFragment);
        Intent intent = new Intent();
        CommunityUserModel communityUserModel = changeOwnerDialogFragment.viewModel.communityUser;
        // With no member chosen, the intent is still sent, just without extra_member_id, so the
        // receiver must cope with that extra being absent.
        if (communityUserModel != null) {
            intent.putExtra("extra_member_id", communityUserModel.getId());
        }
        changeOwnerDialogFragment.getTargetFragment().onActivityResult(changeOwnerDialogFragment.getTargetRequestCode(), -1, intent);
        changeOwnerDialogFragment.dismiss();
    }
}
