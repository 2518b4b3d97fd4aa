/*
 * Tracks the invite request status on the members dialog. Every value is stored on the fragment
 * first. Success hides the progress bar. An error hides the bar and shows a message. Any other
 * state, including a null status, shows the bar.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import com.solvoto.free_retrieve_prod_0000.R;

public final class LoginStateObserver implements androidx.lifecycle.Observer {
   public final InviteMembersDialogFragment fragment;

   @Override
   public final void onChanged(Object value) {
      InviteMembersDialogFragment fragment = this.fragment;
      RequestStatusTracker status = (RequestStatusTracker) value;
      fragment.status = status;
      if (status != null && status.isSuccess()) {
         fragment.binding.progressBar.setVisibility(View.INVISIBLE);
      } else {
         // This reads back the value stored just above, so it is the same status object.
         RequestStatusTracker current = fragment.status;
         if (current != null && current.isError()) {
            fragment.binding.progressBar.setVisibility(View.INVISIBLE);
            String message = fragment.status.getFirstErrorMessage();
            // An empty error message falls back to the generic network error string. For example,
            // an error status with no message shows that string.
            String text = TextUtils.isEmpty(message) ? fragment.getString(R.string.network_generic_error) : message;
            AppUtilsKt.showMessage(fragment.requireActivity(), text);
         } else {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
         }
      }
   }

   public LoginStateObserver(InviteMembersDialogFragment fragment) {
      this.fragment = fragment;
   }
}
