/*
 * Receives the answered assessment model from the answer view model's callback, stores it on the
 * activity's view model and rebuilds the activity UI, leaving the current question index
 * unchanged.
 */
package app.assessment.callbacks;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity;
import com.solvoto.devel.model.ui.AssessmentAnswerQuestionControllerActivityModel;

import app.viewmodel.AssessmentAnswerViewModel;

public final class AnswerActivityModelListener implements AssessmentAnswerViewModel.AnswerCallback {
    public final AssessmentAnswerQuestionControllerActivity activity;

    public AnswerActivityModelListener( AssessmentAnswerQuestionControllerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onAnswered( AssessmentAnswerQuestionControllerActivityModel assessmentModel ) {
        // Stored before buildUi is called, so the rebuild runs with the view model already holding
        // the new model.
        activity.viewModel.assessmentModel = assessmentModel;
        activity.buildUi();
    }
}
