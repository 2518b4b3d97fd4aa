/*
 * Handles the server response to a submitted answer. Once the survey progress reports the survey
 * as submitted, the flow moves to the submitted screen and closes the question activity; otherwise
 * the current answer is cleared so the next one can be entered.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity.QuestionFragment;
import com.solvoto.devel.activity.survey.viewer.SurveySubmittedActivity;
import com.solvoto.devel.model.survey.AddSurveyUserAnswerResponseModel;

import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;

public final class AnswerResponseObserver implements Observer {
    public final QuestionFragment fragment;

    public AnswerResponseObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        AddSurveyUserAnswerResponseModel responseModel = (AddSurveyUserAnswerResponseModel) o;
        QuestionFragment fragment = this.fragment;
        // A null anywhere along this chain throws NullPointerException.
        if (responseModel.getProgress().getData().isSubmitted()) {
            fragment.startActivity(SurveySubmittedActivity.createIntent(
                    fragment.requireContext(),
                    fragment.bookId,
                    fragment.surveyId
                    ));
            AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
            // finish runs after startActivity and the forward transition, so the question screen
            // leaves the task and the back button does not return to it.
            fragment.requireActivity().finish();
        } else {
            fragment.clearAnswer();
        }
    }
}
