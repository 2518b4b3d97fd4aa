/*
 * Activity-level counterpart of the fragment's status observer: each emitted request tracker is
 * stored on the create-topic activity and toggles its loading indicator. Outside the loading
 * state, it also shows the first error message as a snackbar.
 */
package app.community.topic;

import android.text.TextUtils;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class RequestStateObserver implements Observer<RequestStatusTracker> {
  public final CommunityCreateTopicActivity activity;

  public RequestStateObserver(CommunityCreateTopicActivity activity) {
    this.activity = activity;
  }

  @Override public final void onChanged(RequestStatusTracker status) {
    // The activity keeps the latest tracker, and the checks below read it back from that field.
    activity.resource = status;
    if (activity.resource.isLoading()) {
      activity.hideLoading();
    } else {
      activity.showLoading();
      String error = activity.resource.getFirstErrorMessage();
      // Null or empty messages are skipped, so a finished request with no errors shows nothing.
      if (!TextUtils.isEmpty(error)) {
        AppUtilsKt.showSnackbar(activity, error);
      }
    }
  }
}
