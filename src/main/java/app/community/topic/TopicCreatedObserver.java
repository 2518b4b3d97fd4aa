/*
 * Ends the flow after the member invites: any emitted invite response, whatever its content,
 * brings the success toast and leaves the screen through onBackPressed.
 */
package app.community.topic;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;

public final class TopicCreatedObserver implements Observer<APIResponse> {
  public final CommunityCreateTopicActivity activity;

  public TopicCreatedObserver(CommunityCreateTopicActivity activity) {
    this.activity = activity;
  }

  @Override public final void onChanged(APIResponse response) {
    // The response body is not read, so every emission is treated the same way.
    AppUtilsKt.showToast(activity, activity.getString(R.string.community_create_topic_success));
    activity.onBackPressed();
  }
}
