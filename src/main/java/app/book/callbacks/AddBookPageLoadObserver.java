/*
 * Applies request status to AddBookPageActivity. Each emission is cast to RequestStatusTracker and
 * stored as the activity's statusTracker. Its loading flag then chooses between hideLoading and
 * showLoading. In the non-loading branch, the first error message is shown in a snackbar when it
 * is non-empty.
 */
package app.book.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.AddBookPageActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class AddBookPageLoadObserver implements Observer {
  public final AddBookPageActivity activity;

  public AddBookPageLoadObserver(final AddBookPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(final Object result) {
    activity.statusTracker = (RequestStatusTracker) result;
    if (activity.statusTracker.isLoading()) {
      activity.hideLoading();
    } else {
      activity.showLoading();
      final String message = activity.statusTracker.getFirstErrorMessage();
      if (!TextUtils.isEmpty(message)) {
        AppUtilsKt.showSnackbar(activity, message);
      }
    }
  }
}
