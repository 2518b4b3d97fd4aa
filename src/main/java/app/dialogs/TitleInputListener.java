/*
 * Receives text from a TextInputDialogFragment and asks the MoveTopicDialogFragment's view model
 * to create a folder in its community. The text becomes the title field of an OkHttp multipart
 * form body, which is passed with communityId to profileRepository.addFolder.
 */
package app.dialogs;

import app.viewmodel.MoveTopicViewModel;

import java.util.Objects;

public final class TitleInputListener implements TextInputDialogFragment.TextInputCallback {
    public final MoveTopicDialogFragment fragment;

    public TitleInputListener(MoveTopicDialogFragment moveTopicDialogFragment) {
        this.fragment = moveTopicDialogFragment;
    }

    @Override
    public final void onTextEntered(String str) {
        MoveTopicDialogFragment moveTopicDialogFragment = this.fragment;
        MoveTopicViewModel moveTopicViewModel = moveTopicDialogFragment.viewModel;
        int i = moveTopicDialogFragment.communityId;
        Objects.requireNonNull(moveTopicViewModel);
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        // The text is sent exactly as received; no trimming or emptiness check happens here.
        builder.addFormDataPart("title", str);
        moveTopicViewModel.profileRepository.addFolder(i, builder.build());
    }
}
