/*
 * Handles the member menu. Choosing everyone clears the member list and labels the field to match.
 * Choosing some opens a member-selection dialog for the community, whose result returns to the
 * fragment.
 */
package app.community.topic;

import android.os.Bundle;
import android.view.MenuItem;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.SelectCommunityMembersDialog;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

public class MemberMenuItemListener implements MenuBuilder.Callback {
  public final CommunityCreateTopicActivity.CreateTopicFragment fragment;

  public MemberMenuItemListener(CommunityCreateTopicActivity.CreateTopicFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onMenuModeChange(MenuBuilder menu) {
  }

  @Override public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    switch (item.getItemId()) {
      case R.id.select_all: {
        // An empty, non-null list is how "everyone" is encoded. Submit validation accepts it, the
        // submit step then sends privacy type 1 instead of 3, and TopicAddedObserver skips the
        // invite call.
        fragment.viewModel.entityIds = new ArrayList<>();
        fragment.binding.thirdField.setText(fragment.getString(R.string.community_create_topic_everyone));
        break;
      }
      case R.id.select_some: {
        int communityId = fragment.communityId;
        SelectCommunityMembersDialog dialog = new SelectCommunityMembersDialog();
        Bundle args = new Bundle();
        args.putInt("community_id", communityId);
        dialog.setArguments(args);
        // Results return to the fragment with request code 200, kept apart from the folder
        // picker's 201.
        dialog.setTargetFragment(fragment, 200);
        dialog.show(fragment.getParentFragmentManager(), SelectCommunityMembersDialog.TAG);
        break;
      }
    }
    return false;
  }
}
