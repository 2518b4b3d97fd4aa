/*
 * Handles the two folder menu choices. Adding a folder opens a text-input dialog wired to
 * FolderCreateListener. Selecting a folder opens a folder picker for the fragment's community.
 * Both dialogs are shown through the fragment's parent fragment manager.
 */
package app.community.topic;

import android.os.Bundle;
import android.view.MenuItem;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.CommunityFolderSelectFragment;
import app.dialogs.TextInputDialogFragment;

import androidx.appcompat.view.menu.MenuBuilder;

public class FolderMenuItemListener implements MenuBuilder.Callback {
  public final CommunityCreateTopicActivity.CreateTopicFragment fragment;

  public FolderMenuItemListener(CommunityCreateTopicActivity.CreateTopicFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onMenuModeChange(MenuBuilder menu) {
  }

  @Override public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    switch (item.getItemId()) {
      case R.id.add_folder: {
        TextInputDialogFragment dialog =
            TextInputDialogFragment.newInstance(fragment.getString(R.string.folder_add),
                fragment.getString(R.string.folder_name), true);
        // Without this callback, the name entered in the dialog would never reach the add-folder
        // request.
        dialog.callback = new FolderCreateListener(fragment);
        dialog.show(fragment.getParentFragmentManager(), TextInputDialogFragment.TAG);
        break;
      }
      case R.id.select_folder: {
        int communityId = fragment.communityId;
        CommunityFolderSelectFragment folderSelect = new CommunityFolderSelectFragment();
        Bundle args = new Bundle();
        // The community id goes to the picker in its arguments bundle under the key community_id.
        args.putInt("community_id", communityId);
        folderSelect.setArguments(args);
        // The picker's result comes back to this fragment with request code 201, distinct from the
        // 200 that the member dialog uses.
        folderSelect.setTargetFragment(fragment, 201);
        folderSelect.show(fragment.getParentFragmentManager(), CommunityFolderSelectFragment.TAG);
        break;
      }
    }
    // False is returned for every item, including ids outside the two cases, which fall through
    // with no action.
    return false;
  }
}
