/*
 * Mirrors a request status onto the book-selection dialog. While the request is loading, the
 * progress bar is shown. Otherwise the bar is made invisible, and the first non-empty error
 * message is shown through the app's message helper on the hosting activity.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class LibraryAuthStateObserver implements androidx.lifecycle.Observer {
   public final SelectBooksDialogFragment fragment;

   @Override
   public final void onChanged(Object value) {
      SelectBooksDialogFragment fragment = this.fragment;
      RequestStatusTracker status = (RequestStatusTracker) value;
      if (status.isLoading()) {
         fragment.binding.progressBar.setVisibility(View.VISIBLE);
      } else {
         // INVISIBLE keeps the bar's layout space, so the content does not shift when loading
         // ends.
         fragment.binding.progressBar.setVisibility(View.INVISIBLE);
         String message = status.getFirstErrorMessage();
         if (!TextUtils.isEmpty(message)) {
            AppUtilsKt.showMessage(fragment.requireActivity(), message);
         }
      }
   }

   public LibraryAuthStateObserver(SelectBooksDialogFragment fragment) {
      this.fragment = fragment;
   }
}
