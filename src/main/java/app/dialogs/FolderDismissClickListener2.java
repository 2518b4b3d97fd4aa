package app.dialogs;

import android.view.View;

/**
 * Closes the unarchive topic dialog on click without sending a folder back to the target fragment.
 */
public final class FolderDismissClickListener2 implements View.OnClickListener {
   public final UnarchiveTopicDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      // dismisses the dialog
      fragment.dismiss();
   }

   public FolderDismissClickListener2(UnarchiveTopicDialogFragment fragment) {
      this.fragment = fragment;
   }
}
