/*
 * Click handler that only dismisses the variation selection fragment it was built with, nothing
 * else.
 */
package app.dialogs;

import android.view.View;

public final class VariationSelectDismissClickListener implements View.OnClickListener {
   public final VariationSelectDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      // dismisses the dialog
      fragment.dismiss();
   }

   public VariationSelectDismissClickListener(VariationSelectDialogFragment fragment) {
      this.fragment = fragment;
   }
}
