/*
 * Handles a loaded survey state for the question controller activity by storing the model on the
 * activity's view model and then rebuilding the UI, in that order, so the model is set before the
 * rebuild runs.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.model.ui.SurveyAnswerQuestionControllerActivityModel;

import app.viewmodel.SurveyAnswerViewModel;

public final class SurveyStateUpdater implements SurveyAnswerViewModel.SurveyAnswerCallback {
    public final SurveyAnswerQuestionControllerActivity activity;

    public SurveyStateUpdater(SurveyAnswerQuestionControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(SurveyAnswerQuestionControllerActivityModel result) {
        SurveyAnswerQuestionControllerActivity activity = this.activity;
        activity.viewModel.activityModel = result;
        activity.buildUi();
    }
}
