/*
 * Click handler that only dismisses the unarchive topic dialog, sending no result to the target
 * fragment.
 */
package app.dialogs;

import android.view.View;

public final class UnarchiveDismissClickListener implements View.OnClickListener {
   public final UnarchiveTopicDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      // dismisses the dialog
      fragment.dismiss();
   }

   public UnarchiveDismissClickListener(UnarchiveTopicDialogFragment fragment) {
      this.fragment = fragment;
   }
}
