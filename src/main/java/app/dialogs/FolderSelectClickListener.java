/*
 * Reports the folder picked in CommunityFolderSelectFragment back to its target fragment as an
 * activity-style result, then closes the picker.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;

public final class FolderSelectClickListener implements View.OnClickListener {
  public final CommunityFolderSelectFragment fragment;

  public FolderSelectClickListener(CommunityFolderSelectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CommunityFolderSelectFragment fragment = this.fragment;
    // With no selection nothing is sent to the target; dismiss() still runs.
    BaseSelectionModel model = fragment.adapter.getSelectedItem();
    if (model != null) {
      // The intent is never started; it only carries the extras for the direct onActivityResult
      // call below.
      Intent intent = new Intent();
      // The target reads the choice from the extras folder_id and folder_name, so these keys have
      // to match what the receiver looks up.
      intent.putExtra("folder_id", model.getId());
      intent.putExtra("folder_name", model.getText());
      // -1 is RESULT_OK
      fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), -1, intent);
    }
    fragment.dismiss();
  }
}
