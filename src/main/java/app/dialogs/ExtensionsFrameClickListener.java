/*
 * Click listener tied to one SelectExtensionsDialog. It calls dismiss() on every click and does
 * not look at the clicked view.
 */
package app.dialogs;

import android.view.View;

public final class ExtensionsFrameClickListener implements View.OnClickListener {
   public final SelectExtensionsDialog dialog;

   @Override
   public final void onClick(View view) {
      // dismisses the dialog
      dialog.dismiss();
   }

   public ExtensionsFrameClickListener(SelectExtensionsDialog dialog) {
      this.dialog = dialog;
   }
}
