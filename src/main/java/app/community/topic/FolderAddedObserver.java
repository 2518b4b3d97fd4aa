/*
 * Applies the server's reply to a new folder: the returned folder id becomes the topic's folder in
 * the view model, and the name the user typed is shown in the folder field.
 */
package app.community.topic;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.devel.model.user.UserFolderAddResponseModel;

import androidx.lifecycle.Observer;

public final class FolderAddedObserver implements Observer<UserFolderAddResponseModel> {
  public final CommunityCreateTopicActivity.CreateTopicFragment fragment;
  public final String folderName;

  public FolderAddedObserver(CommunityCreateTopicActivity.CreateTopicFragment fragment, String folderName) {
    this.fragment = fragment;
    this.folderName = folderName;
  }

  @Override public final void onChanged(UserFolderAddResponseModel response) {
    // This id is sent later as folderId when the topic is submitted, but only if it is above zero.
    fragment.viewModel.topicType = response.getFolderId();
    fragment.binding.secondField.setText(folderName);
  }
}
