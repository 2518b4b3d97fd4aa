/*
 * Click handler for a CommunityMemberSelectFragment that returns the view model's chosen user to
 * the target fragment and then dismisses the dialog.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.session.UserModel;

public final class UserSelectedListener implements View.OnClickListener {
    public final CommunityMemberSelectFragment fragment;

    public UserSelectedListener(CommunityMemberSelectFragment communityMemberSelectFragment) {
        this.fragment = communityMemberSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityMemberSelectFragment communityMemberSelectFragment = this.fragment;
        Intent intent = new Intent();
        UserModel userModel = communityMemberSelectFragment.viewModel.user;
        // With no user chosen, the intent carries no extras but result code -1 is still sent. The
        // target must therefore cope with missing user_id and user_name extras.
        if (userModel != null) {
            intent.putExtra("user_id", userModel.getId());
            intent.putExtra("user_name", userModel.getDisplayName());
        }
        communityMemberSelectFragment.getTargetFragment().onActivityResult(communityMemberSelectFragment.getTargetRequestCode(), -1, intent);
        communityMemberSelectFragment.dismiss();
    }
}
