/*
 * Receives upload events for an assessment answer file. Progress goes straight to the question
 * fragment. On completion, the uploaded object's key is registered as assessment-answer media for
 * the book, and the resulting attachment goes to AssessmentMediaAttachmentObserver, which submits
 * it as the answer.
 */
package app.assessment.callbacks;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment;
import com.solvoto.devel.model.media.MediaScopeEnum;

import app.download.S3MediaUploader;
import util.AppStrings;
import app.viewmodel.AssessmentAnswerViewModel;

import java.util.HashMap;

public class AssessmentMediaUploadCallback implements S3MediaUploader.UploadListener {
    public final AssessmentQuestionFragment answerFragment;

    public AssessmentMediaUploadCallback( AssessmentQuestionFragment answerFragment ) {
        this.answerFragment = answerFragment;
    }

    @Override
    public void onComplete( String key, String bucket ) {
        // The upload is finished, so the uploading flag is cleared and the byte-based progress
        // gives way to an indeterminate indicator while the media request runs.
        answerFragment.viewModel.uploading = false;
        answerFragment.showIndeterminateProgress();
        // Local files are deleted once the upload completes, before the media request is sent.
        answerFragment.deleteFiles();

        AssessmentAnswerViewModel viewModel = answerFragment.viewModel;
        int bookId = answerFragment.bookId;
        MediaScopeEnum scope = MediaScopeEnum.ASSESSMENT_ANSWER;
        HashMap<String, String> requestMap = new HashMap<>();
        // The request map is filled by AppStrings.putScopeId from the answer scope, the two field
        // names and the uploaded key.
        AppStrings.putScopeId( scope, requestMap, "scope", "objectKey", key );
        // Observed with the hosting activity as lifecycle owner, not the fragment.
        viewModel.repository.addMedia( bookId, requestMap )
                .observe(
                        answerFragment.requireActivity(),
                        new AssessmentMediaAttachmentObserver( this ) );
    }

    @Override
    public void onProgress( String key, long done, long total ) {
        // The key and both counts are passed through unchanged; the fragment does any scaling.
        answerFragment.updateProgress( done, total, key );
    }
}
