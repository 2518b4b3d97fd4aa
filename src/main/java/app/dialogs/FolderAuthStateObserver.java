/*
 * Mirrors a request status onto the unarchive dialog. While the request is loading, the progress
 * bar is shown. Otherwise the bar is hidden, and the status's first error message, if there is
 * one, is shown through the app's message helper on the hosting activity.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class FolderAuthStateObserver implements androidx.lifecycle.Observer {
   public final UnarchiveTopicDialogFragment fragment;

   @Override
   public final void onChanged(Object value) {
      UnarchiveTopicDialogFragment fragment = this.fragment;
      RequestStatusTracker status = (RequestStatusTracker) value;
      if (status.isLoading()) {
         fragment.binding.progressBar.setVisibility(View.VISIBLE);
      } else {
         // GONE also gives the bar's layout space back, unlike the INVISIBLE used by the book
         // dialog's observer.
         fragment.binding.progressBar.setVisibility(View.GONE);
         String message = status.getFirstErrorMessage();
         if (!TextUtils.isEmpty(message)) {
            // requireActivity throws if the dialog is no longer attached when a status arrives.
            AppUtilsKt.showMessage(fragment.requireActivity(), message);
         }
      }
   }

   public FolderAuthStateObserver(UnarchiveTopicDialogFragment fragment) {
      this.fragment = fragment;
   }
}
