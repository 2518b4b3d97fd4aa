package app.dialogs;

import android.view.View;

/**
 * Closes the variation select dialog on click and passes no result back.
 */
public final class DismissClickListener3 implements View.OnClickListener {
   public final VariationSelectDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      // dismisses the dialog
      fragment.dismiss();
   }

   public DismissClickListener3(VariationSelectDialogFragment fragment) {
      this.fragment = fragment;
   }
}
