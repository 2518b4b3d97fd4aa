/*
 * Handles the attachment returned after an uploaded file is registered as media. It stores the
 * attachment on the answer fragment's view model and hides the progress indicator. Video and file
 * attachments are then submitted as the answer to the fragment's current question, with the result
 * passed to AssessmentSubmitRequestObserver; any other type only shows a not-supported snackbar.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class AssessmentMediaAttachmentObserver implements Observer<AttachmentModel> {

    public final AssessmentMediaUploadCallback mediaCallback;

    public AssessmentMediaAttachmentObserver( AssessmentMediaUploadCallback mediaCallback ) {
        this.mediaCallback = mediaCallback;
    }

    @Override
    public void onChanged( AttachmentModel attachmentModel ) {
        // Stored first, so the submit below reads the attachment back from the view model.
        this.mediaCallback.answerFragment.viewModel.attachmentModel = attachmentModel;
        mediaCallback.answerFragment.hideProgress();

        // The type check ignores case, so "video", "Video" and "VIDEO" all pass.
        if( "VIDEO".equalsIgnoreCase( attachmentModel.getType() )
                || "FILE".equalsIgnoreCase( attachmentModel.getType() ) ) {
            AttachmentModel attachment = mediaCallback.answerFragment.viewModel.attachmentModel;

            if( attachment == null ) {
                AppUtilsKt.showSnackbar( mediaCallback.answerFragment.requireActivity(), mediaCallback.answerFragment.getString( R.string.assessment_answer_not_selected ) );
            } else {
                // The answer is sent with 0 and null for the two middle arguments and the
                // attachment last. The returned LiveData is observed with the fragment as owner,
                // so the save result is delivered only while the fragment is started.
                mediaCallback.answerFragment.viewModel.submitAnswer(
                        mediaCallback.answerFragment.bookId,
                        mediaCallback.answerFragment.assessmentId,
                        mediaCallback.answerFragment.questionId,
                        0,
                        null,
                        attachment )
                        .observe( mediaCallback.answerFragment, new AssessmentSubmitRequestObserver( mediaCallback.answerFragment ) );
            }
        } else {
            // The progress indicator was already hidden above, so an unsupported type leaves only
            // this snackbar.
            AppUtilsKt.showSnackbar( mediaCallback.answerFragment.requireActivity(), mediaCallback.answerFragment.getString( R.string.media_footer_attachment_not_supported ) );
        }
    }
}
