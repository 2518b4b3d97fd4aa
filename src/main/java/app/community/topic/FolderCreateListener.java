/*
 * Callback for the folder-name dialog: it sends the entered name as a multipart form to create a
 * folder in the fragment's community. It then observes the result with a FolderAddedObserver that
 * carries the same name.
 */
package app.community.topic;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;

import app.dialogs.TextInputDialogFragment;
import app.viewmodel.CommunityCreateTopicViewModel;

import okhttp3.MultipartBody;

public final class FolderCreateListener implements TextInputDialogFragment.TextInputCallback {
  public final CommunityCreateTopicActivity.CreateTopicFragment fragment;

  public FolderCreateListener(CommunityCreateTopicActivity.CreateTopicFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onTextEntered(String name) {
    CommunityCreateTopicViewModel viewModel = fragment.viewModel;
    int communityId = fragment.communityId;
    // Multipart form body carrying the new folder's title
    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    builder.addFormDataPart("title", name);
    // Observing with the fragment as lifecycle owner ties delivery to its lifecycle. The typed
    // name is passed along so the field can show it without reading it from the response.
    viewModel.communityRepository.addFolder(communityId, builder.build())
        .observe(fragment, new FolderAddedObserver(fragment, name));
  }
}
