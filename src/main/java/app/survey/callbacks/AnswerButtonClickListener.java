/*
 * Handles a click on the answer button by finding the question fragment now in the activity's
 * container and submitting an answer for its book, survey and question, then observing the
 * response with an AnswerResponseObserver tied to that fragment's lifecycle.
 */
package app.survey.callbacks;

import android.view.View;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity.QuestionFragment;
import com.solvoto.free_retrieve_prod_0000.R;

public final class AnswerButtonClickListener implements View.OnClickListener {
    public final SurveyAnswerQuestionControllerActivity activity;

    public AnswerButtonClickListener(SurveyAnswerQuestionControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuestionFragment fragment = (QuestionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // With no fragment in the container, nothing is submitted and the click is ignored.
        if (null != fragment) {
            fragment.viewModel.submitAnswer(
                    fragment.bookId,
                    fragment.surveyId,
                    fragment.questionId,
                    0,
                    null,
                    null
            ).observe(fragment, new AnswerResponseObserver(fragment));
        }
    }
}
