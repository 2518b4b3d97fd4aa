/*
 * When survey progress arrives for the responses fragment, opens the question controller on the
 * first question of the survey config held by the fragment's view model, then plays the forward
 * transition and finishes the responses activity.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity.SurveyResponsesFragment;
import com.solvoto.devel.model.survey.SurveyProgressHashModel;

import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;

public final class SurveyProgressObserver implements Observer {
    public final SurveyResponsesFragment fragment;

    public SurveyProgressObserver(SurveyResponsesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SurveyProgressHashModel model = (SurveyProgressHashModel) o;
        SurveyResponsesFragment fragment = this.fragment;

        // get(0) requires the survey config to hold at least one question; an empty list throws
        // IndexOutOfBoundsException before any activity starts.
        fragment.startActivity(SurveyAnswerQuestionControllerActivity.createIntent(
                fragment.requireContext(),
                fragment.bookId,
                fragment.surveyId,
                fragment.viewModel.model.getSurveyConfig().getQuestions().get(0).getId()
        ));
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
        fragment.requireActivity().finish();
    }
}
