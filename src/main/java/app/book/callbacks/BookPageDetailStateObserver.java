/*
 * Maps request status to the loading UI of BookPageDetailActivity. The emitted tracker replaces
 * activity.repository. Success hides loading. An error hides loading and shows a snackbar.
 * Anything else shows loading, including a null emission and a request still in progress.
 */
package app.book.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class BookPageDetailStateObserver implements Observer {
  public final BookPageDetailActivity activity;

  public BookPageDetailStateObserver(final BookPageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(final Object o) {
    activity.repository = (RequestStatusTracker) o;
    if (activity.repository != null && activity.repository.isSuccess()) {
      activity.hideLoading();
    } else if (activity.repository != null && activity.repository.isError()) {
      activity.hideLoading();
      String message = activity.repository.getFirstErrorMessage();
      // An error with a null or empty message falls back to the generic network error string, so
      // every error branch shows a snackbar.
      if (TextUtils.isEmpty(message)) {
        message = activity.getString(R.string.network_generic_error);
      }
      AppUtilsKt.showSnackbar(activity, message);
    } else {
      activity.showLoading();
    }
  }
}
