/*
 * Reacts to request status updates on the guide screen. Success and error both keep the loading
 * indicator shown, and an error also raises a snackbar when the tracker yields a non-empty first
 * message. Any other state hides the indicator.
 */
package app.ui.guide;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.guide.GuideActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Observes for changes to request status
 */
public final class AuthStateObserver implements Observer<RequestStatusTracker> {
  public final GuideActivity activity;

  public AuthStateObserver(GuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(RequestStatusTracker requestStatusTracker) {
    if (requestStatusTracker.isSuccess()) {
      activity.showLoading();
    } else if (requestStatusTracker.isError()) {
      activity.showLoading();
      String errorMessage = requestStatusTracker.getFirstErrorMessage();
      if (!TextUtils.isEmpty(errorMessage)) {
        AppUtilsKt.showSnackbar(activity, errorMessage);
      }
    } else {
      activity.hideLoading();
    }
  }
}
