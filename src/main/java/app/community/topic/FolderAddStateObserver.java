/*
 * Reacts to request-status updates on the create-topic fragment: each emitted tracker is stored on
 * the fragment, drives its loading indicator, and has its first error message shown as a snackbar.
 * After that, it separately checks the add-folder status in the view model's community data. When
 * that status is a success, it confirms with a snackbar and resets the state of both the topic and
 * community repositories.
 */
package app.community.topic;

import android.text.TextUtils;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import app.viewmodel.CommunityCreateTopicViewModel;

public final class FolderAddStateObserver implements Observer<RequestStatusTracker> {
  public final CommunityCreateTopicActivity.CreateTopicFragment fragment;

  public FolderAddStateObserver(CommunityCreateTopicActivity.CreateTopicFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(RequestStatusTracker status) {
    // The fragment keeps the latest tracker, and the checks below read it back from there rather
    // than from the parameter.
    fragment.resource = status;
    if (fragment.resource.isLoading()) {
      fragment.hideLoading();
    } else {
      fragment.showLoading();
      String error = fragment.resource.getFirstErrorMessage();
      // TextUtils.isEmpty treats null and empty alike, so a tracker without an error message shows
      // no snackbar.
      if (!TextUtils.isEmpty(error)) {
        AppUtilsKt.showSnackbar(fragment.requireActivity(), error);
      }
    }
    // This is looked up by the key REQUEST_ADD_FOLDER in the view model's status map, not taken
    // from the emitted tracker, so the check runs on every emission whatever request it concerns;
    // a missing entry gives null and is skipped.
    RequestStatus folderStatus =
        fragment.viewModel.communityLiveData.getValue().statuses.get("REQUEST_ADD_FOLDER");
    if (folderStatus != null && folderStatus.isSuccess()) {
      AppUtilsKt.showSnackbar(fragment.requireActivity(),
          fragment.getString(R.string.community_create_topic_folder_success));
      CommunityCreateTopicViewModel viewModel = fragment.viewModel;
      viewModel.topicRepository.resetState();
      viewModel.communityRepository.resetState();
    }
  }
}
