/*
 * Applies save-request status to AddBookPageFragment. Each emission is stored as the fragment's
 * statusTracker. A loading status calls hideLoading. Any other status calls showLoading, resets
 * viewModel.saving and shows the first error message, if present, in a snackbar over the hosting
 * activity.
 */
package app.book.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import com.solvoto.devel.activity.book.AddBookPageActivity.AddBookPageFragment;

public final class AddBookPageResultObserver implements Observer {
  public final AddBookPageFragment fragment;

  public AddBookPageResultObserver(final AddBookPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object o) {
    fragment.statusTracker = (RequestStatusTracker) o;
    if (fragment.statusTracker.isLoading()) {
      fragment.hideLoading();
    } else {
      fragment.showLoading();
      // Any non-loading status clears saving, which lets SaveBookPageClickListener save again.
      fragment.viewModel.saving = false;
      final String message = fragment.statusTracker.getFirstErrorMessage();
      if (!TextUtils.isEmpty(message)) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the status arrives.
        AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
      }
    }
  }
}
