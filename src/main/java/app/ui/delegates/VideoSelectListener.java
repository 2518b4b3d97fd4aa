/*
 * Opens the video player for an attachment selected in survey question submissions. The listener
 * handed in is cast through SurveyQuestionAdapter to its host fragment. That fragment starts
 * VideoPlayerActivity with an attachment intent built from its context, its bookId, the value 7
 * and the selected attachment.
 */
package app.ui.delegates;

import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.book.AttachmentModel;

import app.camera.thumbnail.VideoThumbnailView;
import app.ui.adapter.SurveyQuestionAdapter;
import app.util.AppUtilsKt;

public final class VideoSelectListener implements VideoThumbnailView.ThumbnailSelectListener
{
    public final VideoThumbnailBinder.VideoThumbnailListener listener;
    
    @Override
    public final void onAttachmentSelected(final AttachmentModel attachmentModel) {
        // The listener must be a SurveyQuestionAdapter whose host is a SurveyQuestionSubmissionsFragment, or
        // these casts throw ClassCastException.
        final SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment fragment = (SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment) ((SurveyQuestionAdapter) this.listener).host;
        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached. applyActivityTransition runs only after startActivity has been called.
        fragment.startActivity(VideoPlayerActivity.createAttachmentIntent(fragment.requireContext(), fragment.bookId, 7, attachmentModel));
        AppUtilsKt.applyActivityTransition(fragment.requireActivity());
    }
    
    /**
     * Holds only the listener, not a position or model, so one instance works for any row.
     */
    public VideoSelectListener(final VideoThumbnailBinder.VideoThumbnailListener listener) {
        this.listener = listener;
    }
}
