/*
 * Starts a survey from its details header by opening the answer screen at the first unanswered
 * question. The config and progress are read from the details fragment's view model, reached
 * through the adapter's host.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.model.survey.SurveyAnswerModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;

import app.ui.adapter.SurveyDetailsAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.SurveyDetailsViewModel;

public final class SurveyStartClickListener implements View.OnClickListener {
    public final SurveyDetailsHeaderDelegate.Listener holder;

    public SurveyStartClickListener(SurveyDetailsHeaderDelegate.Listener listener) {
        this.holder = listener;
    }

    @Override
    public final void onClick(View view) {
        SurveyDetailsActivity.SurveyDetailsFragment fragment = (SurveyDetailsActivity.SurveyDetailsFragment) ((SurveyDetailsAdapter) this.holder).host;
        SurveyDetailsViewModel viewModel = fragment.viewModel;
        SurveyConfig surveyConfig = viewModel.detailsModel.getSurveyConfig();
        SurveyProgress surveyProgress = viewModel.detailsModel.getSurveyProgress();
        SurveyQuestionModel nextQuestion = null;
        // A null config or an empty question list leaves nextQuestion null, so the click does
        // nothing.
        if (surveyConfig != null && surveyConfig.getQuestions().size() != 0) {
            if (surveyProgress != null && surveyProgress.getAnswers() != null) {
                // Resume at the first question without an answer
                for (SurveyQuestionModel question : surveyConfig.getQuestions()) {
                    boolean answered = false;
                    for (SurveyAnswerModel answer : surveyProgress.getAnswers()) {
                        // A question counts as answered if any answer carries its id. For example,
                        // with questions 1, 2 and 3 and answers for 1 and 3, question 2 is opened,
                        // and when every question is answered nothing happens.
                        if (answer.getQuestionId() == question.getId()) {
                            answered = true;
                        }
                    }
                    if (!answered) {
                        nextQuestion = question;
                        break;
                    }
                }
            } else {
                // Without progress or without an answers list, the survey starts at the first
                // question.
                nextQuestion = surveyConfig.getQuestions().get(0);
            }
        }
        if (nextQuestion == null) {
            return;
        }
        // The intent carries the fragment's bookId and surveyId plus the chosen question id. The
        // forward transition is applied after startActivity on the same activity.
        fragment.startActivity(SurveyAnswerQuestionControllerActivity.newIntent(fragment.requireActivity(), fragment.bookId, fragment.surveyId,
                nextQuestion.getId()));
        AppUtilsKt.applyForwardTransition(fragment.requireActivity());
    }
}
