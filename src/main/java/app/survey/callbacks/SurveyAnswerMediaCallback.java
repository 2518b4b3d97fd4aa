/*
 * Listens to an answer's media upload for a question fragment. Upload progress is forwarded to the
 * fragment; on completion, the uploaded path is registered as survey-answer media for the book,
 * and the resulting attachment goes to AttachmentObserver, which submits it as the answer.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity.QuestionFragment;
import com.solvoto.devel.model.media.MediaScopeEnum;

import app.download.S3MediaUploader.UploadListener;
import app.viewmodel.SurveyAnswerViewModel;
import util.AppStrings;

import java.util.HashMap;
import java.util.Objects;

public class SurveyAnswerMediaCallback implements UploadListener {
    public final QuestionFragment fragment;

    public SurveyAnswerMediaCallback(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(String path, String objectKey) {
        QuestionFragment fragment = this.fragment;

        // Clears the submitted flag and switches to indeterminate progress while the media record
        // is created.
        fragment.viewModel.submitted = false;
        fragment.showIndeterminateProgress();
        fragment.deleteFiles();
        SurveyAnswerViewModel viewModel = fragment.viewModel;
        int bookId = fragment.bookId;
        MediaScopeEnum scope = MediaScopeEnum.SURVEY_ANSWER;
        // Throws NullPointerException here, before any request is made, if the fragment has no
        // view model.
        Objects.requireNonNull(viewModel);
        HashMap<String, String> scopeObj = new HashMap<>();
        AppStrings.putScopeId(scope, scopeObj, "scope", "objectKey", path);
        viewModel.repository.addMedia(bookId, scopeObj).observe(this.fragment.requireActivity(), new AttachmentObserver(this));
    }

    @Override
    public void onProgress(String path, long current, long total) {
        fragment.updateProgress(current, total, path);
    }
}
