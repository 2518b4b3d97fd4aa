/*
 * Mirrors each topic request status on SupportHomeFragment: success hides loading, an error hides
 * it and shows the first error message or a generic network error in the activity, and any other
 * state, including null, shows loading.
 */
package app.community.support;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class TopicStateObserver implements Observer {
  public final SupportHomeFragment fragment;

  public TopicStateObserver(SupportHomeFragment supportHomeFragment) {
    this.fragment = supportHomeFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    SupportHomeFragment fragment = this.fragment;
    RequestStatusTracker status = (RequestStatusTracker) obj;
    // Stored on the fragment before branching, so topicsState always holds the last delivered
    // status.
    fragment.topicsState = status;
    if (status != null && status.isSuccess()) {
      fragment.hideLoading();
    } else {
      RequestStatusTracker current = fragment.topicsState;
      if (current != null && current.isError()) {
        fragment.hideLoading();
        String message = fragment.topicsState.getFirstErrorMessage();
        String text = TextUtils.isEmpty(message) ? fragment.getString(R.string.network_generic_error) : message;
        AppUtilsKt.showErrorMessage(fragment.requireActivity(), text);
      } else {
        fragment.showLoading();
      }
    }
  }
}
