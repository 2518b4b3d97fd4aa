/*
 * Returns the selected member ids to the target fragment with RESULT_OK, then closes the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

public final class ConfirmMembersClickListener implements View.OnClickListener {
    public final SelectCommunityMembersDialog owner;

    public ConfirmMembersClickListener(SelectCommunityMembersDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SelectCommunityMembersDialog members = this.owner;
        // The selected id set must be non-null here. Copying it into an ArrayList lets it travel
        // in the intent as an Integer list under members.
        ArrayList<Integer> list = new ArrayList<>(members.viewModel.selectedUserIds);
        Intent intent = new Intent();
        intent.putExtra("members", list);
        members.getTargetFragment().onActivityResult(members.getTargetRequestCode(), Activity.RESULT_OK, intent);
        members.dismiss();
    }
}
