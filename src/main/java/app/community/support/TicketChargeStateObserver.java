/*
 * Maps each request status for the ticket charge screen to UI: success hides the loading
 * indicator, an error hides it and shows the first error message or a generic network error, and
 * anything else, including null, shows loading.
 */
package app.community.support;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.support.SupportTicketChargeActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class TicketChargeStateObserver implements Observer {
  public final SupportTicketChargeActivity activity;

  public TicketChargeStateObserver(SupportTicketChargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    SupportTicketChargeActivity activity = this.activity;
    RequestStatusTracker status = (RequestStatusTracker) obj;
    // The status is stored on the activity first, so later code sees the latest state even before
    // the UI reacts.
    activity.requestStatus = status;
    if (status != null && status.isSuccess()) {
      activity.hideLoading();
    } else {
      RequestStatusTracker current = activity.requestStatus;
      if (current != null && current.isError()) {
        activity.hideLoading();
        String message = activity.requestStatus.getFirstErrorMessage();
        AppUtilsKt.showErrorMessage(activity,
            TextUtils.isEmpty(message) ? activity.getString(R.string.network_generic_error) : message);
      } else {
        activity.showLoading();
      }
    }
  }
}
