/*
 * Click handler that passes the fixed value 5 to the date filter dialog's selectDateRange.
 */
package app.dialogs;

import android.view.View;

public final class PageFiveClickListener implements View.OnClickListener {
   public final DateFilterDialog dialog;

   @Override
   public final void onClick(View view) {
      dialog.selectDateRange(5);
   }

   public PageFiveClickListener(DateFilterDialog dialog) {
      this.dialog = dialog;
   }
}
