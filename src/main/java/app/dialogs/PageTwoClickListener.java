/*
 * Click handler that passes the fixed value 2 to the date filter dialog's selectDateRange.
 */
package app.dialogs;

import android.view.View;

public final class PageTwoClickListener implements View.OnClickListener {
   public final DateFilterDialog dialog;

   @Override
   public final void onClick(View view) {
      dialog.selectDateRange(2);
   }

   public PageTwoClickListener(DateFilterDialog dialog) {
      this.dialog = dialog;
   }
}
