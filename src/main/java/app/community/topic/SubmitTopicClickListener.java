/*
 * Submit handler for the create-topic screen: it checks that a title is set and that a member
 * choice exists. Only then does it send the title, privacy type, optional folder and optional
 * description as a multipart form. The reply goes to TopicAddedObserver, which either invites
 * members or closes the screen.
 */
package app.community.topic;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import app.viewmodel.CommunityCreateTopicViewModel;

import okhttp3.MultipartBody;

public final class SubmitTopicClickListener implements View.OnClickListener {
  public final CommunityCreateTopicActivity fragment;

  public SubmitTopicClickListener(CommunityCreateTopicActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    boolean isInvalid = false;
    // Validate form data
    if (TextUtils.isEmpty(fragment.viewModel.topicTitle)) {
      isInvalid = true;
      AppUtilsKt.showSnackbar(fragment, fragment.getString(R.string.community_create_topic_title_invalid));
    } else if (fragment.viewModel.entityIds == null) {
      isInvalid = true;
      AppUtilsKt.showSnackbar(fragment, fragment.getString(R.string.community_create_topic_member_invalid));
    }
    // Submit if all form data is valid
    if (!isInvalid) {
      // The keyboard is hidden only once the form passes, so an invalid form keeps the input
      // active for correction.
      AppUtilsKt.hideKeyboardIfActive(fragment);
      CommunityCreateTopicViewModel viewModel = fragment.viewModel;
      int communityId = fragment.communityId;
      int folderId = viewModel.topicType;
      String title = viewModel.topicTitle;
      String body = viewModel.topicBody;
      // Example: an empty entityIds list (everyone) gives privacyTypeId 1, while entityIds [4, 9]
      // gives 3.
      int privacyType = viewModel.entityIds.size() == 0 ? 1 : 3;
      MultipartBody.Builder builder = new MultipartBody.Builder();
      builder.setType(MultipartBody.FORM);
      builder.addFormDataPart("title", title);
      builder.addFormDataPart("privacyTypeId", String.valueOf(privacyType));
      // folderId is left out of the form when no folder was set or the id is zero or negative.
      if (folderId > 0) {
        builder.addFormDataPart("folderId", Integer.toString(folderId));
      }
      if (!TextUtils.isEmpty(body)) {
        // The description part is omitted for a null or empty body, so only title and privacy type
        // are always present.
        builder.addFormDataPart("description", body);
      }
      // The activity is the lifecycle owner, so the reply is delivered through its lifecycle.
      viewModel.communityRepository.addTopic(communityId, builder.build())
          .observe(fragment, new TopicAddedObserver(fragment));
    }
  }
}
