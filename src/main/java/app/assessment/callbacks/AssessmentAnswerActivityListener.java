/*
 * Like AnswerActivityModelListener, stores the answered model and rebuilds the UI, but also moves
 * the activity on to the next question before the rebuild.
 */
package app.assessment.callbacks;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.ui.AssessmentAnswerQuestionControllerActivityModel;

import app.viewmodel.AssessmentAnswerViewModel;

public final class AssessmentAnswerActivityListener implements AssessmentAnswerViewModel.AnswerCallback {
    public final AssessmentAnswerQuestionControllerActivity activity;

    public AssessmentAnswerActivityListener( AssessmentAnswerQuestionControllerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onAnswered( AssessmentAnswerQuestionControllerActivityModel assessmentModel ) {
        activity.viewModel.assessmentModel = assessmentModel;
        // Called after the new model is stored, so the next question is chosen from the updated
        // view model.
        AssessmentQuestionModel nextQuestion = activity.viewModel.getNextQuestion();
        // questionIndex is given the question's id, not a list position.
        activity.viewModel.questionIndex =  nextQuestion.getId();

        activity.buildUi();
    }
}
