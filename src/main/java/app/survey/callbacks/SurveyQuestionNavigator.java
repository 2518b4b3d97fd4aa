package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.model.survey.SurveyAnswerModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.ui.SurveyAnswerQuestionControllerActivityModel;

import app.viewmodel.SurveyAnswerViewModel;

/**
 * After a load, picks the question to show: the one after the previously selected question, or
 * else the first one with no answer.
 */
public final class SurveyQuestionNavigator implements SurveyAnswerViewModel.SurveyAnswerCallback {
    public final SurveyAnswerQuestionControllerActivity activity;

    public SurveyQuestionNavigator(SurveyAnswerQuestionControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(SurveyAnswerQuestionControllerActivityModel result) {
        SurveyAnswerQuestionControllerActivity activity = this.activity;
        SurveyAnswerViewModel viewModel = activity.viewModel;
        // Stored first because the lookups below and buildUi read the model from the view model.
        viewModel.activityModel = result;

        /* We know the survey config will now be available, so get it out and populate the views */
        SurveyConfig surveyConfig = viewModel.activityModel.getSurveyConfig();
        SurveyProgress progress = viewModel.activityModel.getSurveyProgress();
        SurveyQuestionModel selectedQuestion = null;
        // Both searches run only when the config lists at least one question.
        if (null != surveyConfig && null != surveyConfig.getQuestions() && surveyConfig.getQuestions().size() > 0) {
            /* try to get the very next question in order first ahead of the one the user just selected */
            boolean foundNext = false;
            // With questions [4, 9, 12], selected 9 picks 12. Selected 12 has no next question, so
            // the fallback search runs.
            for (int j = 0; j < surveyConfig.getQuestions().size(); j++) {
                SurveyQuestionModel model = surveyConfig.getQuestions().get(j);
                if (model.getId() == viewModel.selectedQuestionId) {
                    int nextIndex = j + 1;
                    if (nextIndex < surveyConfig.getQuestions().size()) {
                        /* there's still a next question to look at after this index */
                        foundNext = true;
                        selectedQuestion = surveyConfig.getQuestions().get(nextIndex);
                        break;
                    }
                }
            }
            if (!foundNext) {
                /* the last entry in the question may have been entered, look for the first question with no entry */
                for (int j = 0; j < surveyConfig.getQuestions().size(); j++) {
                    SurveyQuestionModel model = surveyConfig.getQuestions().get(j);
                    boolean hasAnswer = false;
                    // Scans every answer without stopping early. One answer with a matching
                    // question id is enough to count the question as answered.
                    for (int k = 0; k < progress.getAnswers().size(); k++) {
                        SurveyAnswerModel surveyAnswerModel = progress.getAnswers().get(k);
                        if (surveyAnswerModel.getQuestionId() == model.getId()) {
                            hasAnswer = true;
                        }
                    }
                    if (!hasAnswer) {
                        /* this is the first question with no entry */
                        selectedQuestion = model;
                        break;
                    }
                }
            }
        }

        // The chosen id becomes the selection that the next load starts from.
        if (null != selectedQuestion) {
            viewModel.selectedQuestionId = selectedQuestion.getId();
        }
        activity.buildUi();
    }
}
