/*
 * Receives the attachment record created after a media upload, stores it on the question
 * fragment's view model, hides the upload progress and then submits it as the answer according to
 * its type. The type match ignores case. VIDEO, IMAGE and FILE each send the same submission with
 * the attachment as the last argument and observe the response through AnswerResponseObserver,
 * while any other type only shows an unsupported-attachment snackbar. SurveyAnswerMediaCallback
 * creates it, and its fragment is the one read here.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity.QuestionFragment;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import app.viewmodel.SurveyAnswerViewModel;
import androidx.lifecycle.Observer;

public final class AttachmentObserver implements Observer {
    /**
     * Gives access to the question fragment that started the upload.
     */
    public final SurveyAnswerMediaCallback controller;

    public AttachmentObserver(SurveyAnswerMediaCallback controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object o) {
        AttachmentModel model = (AttachmentModel) o;
        QuestionFragment fragment = controller.fragment;

        // The model is stored first because the submission branches read it back from
        // viewModel.attachmentModel.
        fragment.viewModel.attachmentModel = model;
        // Progress is hidden before the type check, so it clears whether or not the type is
        // supported.
        fragment.hideProgress();

        if ("VIDEO".equalsIgnoreCase(model.getType())) {
            SurveyAnswerViewModel viewModel = fragment.viewModel;
            if (null == viewModel.attachmentModel) {
                AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.survey_answer_not_selected));
            } else {
                // The answer carries 0 and null in the two slots before the attachment; the
                // answer-button path passes null for the attachment as well.
                viewModel.submitAnswer(
                        fragment.bookId,
                        fragment.surveyId,
                        fragment.questionId,
                        0,
                        null,
                        viewModel.attachmentModel
                ).observe(fragment, new AnswerResponseObserver(fragment));
            }
        } else if ("IMAGE".equalsIgnoreCase(model.getType())) {
            SurveyAnswerViewModel viewModel = fragment.viewModel;
            if (null == viewModel.attachmentModel) {
                AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.survey_answer_not_selected));
            } else {
                viewModel.submitAnswer(
                        fragment.bookId,
                        fragment.surveyId,
                        fragment.questionId,
                        0,
                        null,
                        viewModel.attachmentModel
                ).observe(fragment, new AnswerResponseObserver(fragment));
            }
        } else if ("FILE".equalsIgnoreCase(model.getType())) {
            SurveyAnswerViewModel viewModel = fragment.viewModel;
            if (null == viewModel.attachmentModel) {
                AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.survey_answer_not_selected));
            } else {
                viewModel.submitAnswer(
                        fragment.bookId,
                        fragment.surveyId,
                        fragment.questionId,
                        0,
                        null,
                        viewModel.attachmentModel
                ).observe(fragment, new AnswerResponseObserver(fragment));
            }
        } else {
            // A null type also lands here, since equalsIgnoreCase returns false for null.
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.media_footer_attachment_not_supported));
        }
    }
}
