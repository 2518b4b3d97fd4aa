/*
 * After an assessment response arrives, restarts answering. It clears the stored payment
 * authorization for the assessment, opens the answer activity at the first question of the
 * returned config, applies the back transition and finishes the complete screen's activity.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity;
import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;
import com.solvoto.devel.model.assessment.AssessmentResponseModel;

import app.prefs.SharedPrefsHelper;
import app.util.AppUtilsKt;

public final class AssessmentCompleteResponseObserver implements Observer<AssessmentResponseModel> {

    public final AssessmentCompleteFragment completeFragment;

    public AssessmentCompleteResponseObserver( AssessmentCompleteFragment completeFragment ) {
        this.completeFragment = completeFragment;
    }

    @Override
    public void onChanged( AssessmentResponseModel assessment ) {
        // Writes 0 under this assessment id, replacing any authorization id saved when payment
        // started.
        SharedPrefsHelper.setPaymentAuthorizationId( completeFragment.assessmentId, 0 );

        // Uses index 0 of the returned question list; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        completeFragment.startActivity( AssessmentAnswerQuestionControllerActivity.createIntent( completeFragment.getContext(), completeFragment.bookId, completeFragment.assessmentId, assessment.getConfig().getData().getQuestions().get( 0 ).getId() ) );
        // The transition override follows startActivity so it applies to the switch just started.
        AppUtilsKt.overridePendingTransitionBack( completeFragment.requireActivity() );
        completeFragment.requireActivity().finish();
    }
}
