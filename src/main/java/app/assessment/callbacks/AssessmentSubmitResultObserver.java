/*
 * When the submit response arrives, moves from the question screen to the submitted screen for the
 * same book and assessment and applies the forward transition. It then finishes the question
 * activity so that back navigation does not return to it. The response content itself is never
 * read.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment;
import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;

import app.util.AppUtilsKt;

public final class AssessmentSubmitResultObserver implements Observer<AssessmentProgressResponseHashModel> {

    public final AssessmentQuestionFragment fragment;

    public AssessmentSubmitResultObserver( AssessmentQuestionFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged( AssessmentProgressResponseHashModel assessmentProgressResponseHashModel ) {
        fragment.startActivity( AssessmentSubmittedActivity.createIntent( fragment.getContext(), fragment.bookId, fragment.assessmentId ) );
        AppUtilsKt.overridePendingTransitionForward( fragment.requireActivity() );
        fragment.requireActivity().finish();
    }
}
