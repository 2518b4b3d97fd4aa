/*
 * Starts SurveyQuestionSubmissionsActivity for the tapped row: the position is read from the
 * holder at click time, the row's model is fetched from the fragment's adapter items, and the
 * intent carries the fragment's book and survey ids with the model's question id before the
 * forward transition is applied.
 */
package app.ui.delegates;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;
import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;
import com.solvoto.devel.model.delegate.SurveySubmissionsViewResponsesDelegateModel;

import app.ui.adapter.SurveySubmissionAdapter;
import app.util.AppUtilsKt;

/**
 * Opens the responses of the question whose view-responses row was tapped. The listener must be a
 * SurveySubmissionAdapter whose listener is the SubmissionsFragment, and the row at the position a
 * SurveySubmissionsViewResponsesDelegateModel, or the casts throw.
 */
public final class SurveyQuestionClickListener implements View.OnClickListener {
    public final SurveySubmissionsAdapter.SurveySubmissionsViewHolder holder;
    public final SurveySubmissionsAdapter.SurveySubmissionsListener listener;

    public SurveyQuestionClickListener(SurveySubmissionsAdapter.SurveySubmissionsViewHolder holder, SurveySubmissionsAdapter.SurveySubmissionsListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        SurveySubmissionsActivity.SubmissionsFragment fragment = (SurveySubmissionsActivity.SubmissionsFragment) ((SurveySubmissionAdapter) listener).listener;
        // The position comes from this holder's adapter but indexes the fragment's adapter items,
        // so the two must hold the same list for the lookup to find the tapped row.
        SurveySubmissionsViewResponsesDelegateModel model = (SurveySubmissionsViewResponsesDelegateModel) fragment.adapter.getItems().get(position);
        Intent intent = new Intent(fragment.requireContext(), SurveyQuestionSubmissionsActivity.class);
        intent.putExtra("book_id", fragment.bookId);
        intent.putExtra("survey_id", fragment.surveyId);
        intent.putExtra("question_id", model.getQuestionModel().getQuestionId());
        fragment.startActivity(intent);
        // Applied right after startActivity so the new screen enters with the app's forward
        // animations; overridePendingTransition affects only the transition just started.
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }
}
