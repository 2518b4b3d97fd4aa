/*
 * Click handler that passes the fixed value 4 to the date filter dialog's selectDateRange.
 */
package app.dialogs;

import android.view.View;

public final class PageFourClickListener implements View.OnClickListener {
   public final DateFilterDialog dialog;

   @Override
   public final void onClick(View view) {
      dialog.selectDateRange(4);
   }

   public PageFourClickListener(DateFilterDialog dialog) {
      this.dialog = dialog;
   }
}
