/*
 * Handles a tap on a survey row by looking up its survey in the fragment's adapter. It then opens
 * one of three screens, chosen by the author flag and the submission state, and passes each one
 * the book id and survey id. After starting the screen it plays the open transition.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;
import com.solvoto.devel.activity.survey.viewer.SurveySubmittedActivity;
import com.solvoto.devel.model.ui.BaseSurveyModel;

import app.survey.SurveyFragment;
import app.util.AppUtilsKt;
import util.AppStrings;

/**
 * Opens the right survey screen for a clicked row. The callback must be a SurveyFragment.
 */
public final class SurveyItemClickListener implements View.OnClickListener {
    public final SurveyListAdapter.SurveyViewHolder viewHolder;
    public final SurveyListAdapter.SurveyListener callback;

    public SurveyItemClickListener(SurveyListAdapter.SurveyViewHolder viewHolder, SurveyListAdapter.SurveyListener callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Read at tap time; a row that no longer has a position, such as one being removed, does
        // nothing.
        int adapterPosition = this.viewHolder.getAdapterPosition();
        SurveyFragment fragment = (SurveyFragment) callback;
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // The model comes from the fragment's adapter items at that position.
            BaseSurveyModel model = fragment.adapter.items.get(adapterPosition);
            Intent intent;
            // The author flag comes from the fragment's view model, so it is the same for every
            // row.
            if (!fragment.viewModel.surveyModel.getBookUserState().isAuthor()) {
                // Viewers see their submission once it is sent, else the survey itself
                if (model.getSurveyProgress() != null && model.getSurveyProgress().isSubmitted()) {
                    fragment.startActivity(SurveySubmittedActivity.createIntent(fragment.requireContext(), fragment.bookId,
                            model.getSurveyConfig().getId()));
                } else {
                    Context context = fragment.requireContext();
                    int bookId = fragment.bookId;
                    int surveyId = model.getSurveyConfig().getId();
                    // Extras are keyed "book_id" and "survey_id"; the author branch below builds
                    // the same extras for a different screen.
                    intent = AppStrings.intentWithExtra(context, SurveyDetailsActivity.class, "book_id", bookId);
                    intent.putExtra("survey_id", surveyId);
                    fragment.startActivity(intent);
                }
            } else {
                Context context = fragment.requireContext();
                int bookId = fragment.bookId;
                int surveyId = model.getSurveyConfig().getId();
                intent = AppStrings.intentWithExtra(context, SurveySubmissionsActivity.class, "book_id", bookId);
                intent.putExtra("survey_id", surveyId);
                fragment.startActivity(intent);
            }
            // Runs after whichever of the three screens was started.
            AppUtilsKt.applyOpenTransition(fragment.requireActivity());
        }
    }
}
