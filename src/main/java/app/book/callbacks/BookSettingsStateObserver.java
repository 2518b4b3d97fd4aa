/*
 * Reflects request status on SettingsFragment. A loading status calls hideLoading. Any other
 * status calls showLoading and shows the first non-empty error message in a snackbar. The tracker
 * is only held in a local variable and is not stored on the fragment.
 */
package app.book.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookSettingsActivity.SettingsFragment;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class BookSettingsStateObserver implements Observer {
  public final SettingsFragment fragment;

  public BookSettingsStateObserver(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    final RequestStatusTracker statusTracker = (RequestStatusTracker) o;
    if (statusTracker.isLoading()) {
      fragment.hideLoading();
    } else {
      fragment.showLoading();
      final String message = statusTracker.getFirstErrorMessage();
      if (!TextUtils.isEmpty(message)) {
        AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
      }
    }
  }
}
