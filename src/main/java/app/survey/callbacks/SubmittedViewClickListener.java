/*
 * Opens the survey responses screen from the submitted-survey fragment, passing the fragment's
 * book and survey ids as the book_id and survey_id extras, then plays the forward transition and
 * finishes the current activity so the back button does not return to it.
 */
package app.survey.callbacks;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity;
import com.solvoto.devel.activity.survey.viewer.SurveySubmittedActivity.SurveySubmittedFragment;

import app.util.AppUtilsKt;

public final class SubmittedViewClickListener implements View.OnClickListener {
    public final SurveySubmittedFragment fragment;

    public SubmittedViewClickListener(SurveySubmittedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SurveySubmittedFragment fragment = this.fragment;

        int defaultId = SurveyResponsesActivity.DEFAULT_ID;
        Intent intent = new Intent(fragment.requireActivity(), SurveyResponsesActivity.class);

        // The receiving activity gets the ids only under these exact keys.
        intent.putExtra("book_id", fragment.bookId);
        intent.putExtra("survey_id", fragment.surveyId);

        fragment.startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
        fragment.requireActivity().finish();
    }
}
