/*
 * Opens the image viewer for an editable image attachment thumbnail. openImageViewer uses the
 * model captured at construction, not its argument. It reaches the hosting QuestionFragment
 * through the SurveyAnswerDelegateAdapter that acts as the holder's listener, starts
 * ImageViewerActivity on the thumbnail URL, then applies the activity transition.
 */
package app.ui.delegates;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.EditableImageAttachmentDelegateModel;

import app.camera.thumbnail.AttachmentThumbnailView;
import app.ui.adapter.SurveyAnswerDelegateAdapter;
import app.util.AppUtilsKt;

public final class ImageAttachmentClickHandler implements AttachmentThumbnailView.OnAttachmentClickListener {
    public final EditableImageAttachmentAdapter.EditableImageViewHolder holder;
    public final EditableImageAttachmentDelegateModel model;

    public ImageAttachmentClickHandler(EditableImageAttachmentAdapter.EditableImageViewHolder editableImageViewHolder, EditableImageAttachmentDelegateModel editableImageAttachmentDelegateModel) {
        this.holder = editableImageViewHolder;
        this.model = editableImageAttachmentDelegateModel;
    }

    @Override
    public final void openImageViewer(AttachmentModel attachmentModel) {
        EditableImageAttachmentAdapter.EditableImageListener listener = holder.listener;
        AttachmentModel attachment = model.getAttachmentModel();
        // Both casts assume that chain of listeners; any other listener type throws
        // ClassCastException.
        Fragment fragment = (SurveyAnswerQuestionControllerActivity.QuestionFragment) ((SurveyAnswerDelegateAdapter) listener).listener;
        fragment.startActivity(ImageViewerActivity.createIntent(fragment.requireContext(),
                Uri.parse(attachment.getThumbnail().getUrl()), false));
        // This runs after startActivity so the transition applies to the launch just made.
        AppUtilsKt.applyActivityTransition(fragment.requireActivity());
    }
}
