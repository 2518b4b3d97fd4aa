/*
 * Sends the chosen folder back to the dialog's target fragment. The adapter item for the
 * fragment's folderId is looked up, its id and the fragment's topic id are put in an Intent under
 * "folder_id" and "topic_id", and the target's onActivityResult is called directly with RESULT_OK.
 * The dialog passed in is then dismissed.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;

public final class UnarchiveFolderSelectClickListener implements View.OnClickListener {
   public final UnarchiveTopicDialogFragment fragment;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      UnarchiveTopicDialogFragment fragment = this.fragment;
      Dialog dialog = this.dialog;
      // folderId is passed straight to getItem. A null item would throw on the next use.
      BaseSelectionModel folder = fragment.adapter.getItem(fragment.folderId);
      Intent intent = new Intent();
      intent.putExtra("folder_id", folder.getId());
      intent.putExtra("topic_id", fragment.topicId);
      // The target fragment must have been set, or this call throws.
      fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
      dialog.dismiss();
   }

   public UnarchiveFolderSelectClickListener(UnarchiveTopicDialogFragment fragment, Dialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }
}
