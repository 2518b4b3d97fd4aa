/*
 * Handles the created-topic reply. If specific members were chosen, it joins their ids and sends
 * them as an invite for the new topic id, with TopicCreatedObserver finishing the flow. Otherwise
 * it shows the success toast and leaves the screen at once.
 */
package app.community.topic;

import android.text.TextUtils;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.devel.model.community.CommunityUserAddTopicResponseModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;
import app.viewmodel.CommunityCreateTopicViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class TopicAddedObserver implements Observer<CommunityUserAddTopicResponseModel> {
  public final CommunityCreateTopicActivity activity;

  public TopicAddedObserver(CommunityCreateTopicActivity activity) {
    this.activity = activity;
  }

  @Override public final void onChanged(CommunityUserAddTopicResponseModel response) {
    ArrayList<Integer> members = activity.viewModel.entityIds;
    // Null and empty lists both take the else branch; an empty list is the everyone case, which
    // needs no invites.
    if (members != null && members.size() > 0) {
      CommunityCreateTopicViewModel viewModel = activity.viewModel;
      String memberList = AppUtilsKt.joinIds(activity.viewModel.entityIds);
      int communityId = activity.communityId;
      int topicId = response.getTopicId();
      HashMap<String, String> params = new HashMap<>();
      // userIds is left out of the parameters if joining produced an empty string.
      if (!TextUtils.isEmpty(memberList)) {
        params.put("userIds", memberList);
      }
      // The topic id from this response ties the invite to the topic that was just created.
      viewModel.communityRepository.inviteUsersToTopic(communityId, topicId, params)
          .observe(activity, new TopicCreatedObserver(activity));
    } else {
      // With no invites to send, success is reported right away and onBackPressed closes the
      // screen.
      AppUtilsKt.showToast(activity, activity.getString(R.string.community_create_topic_success));
      activity.onBackPressed();
    }
  }
}
