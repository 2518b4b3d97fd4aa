/*
 * Handles a delivered assessment response by clearing the stored payment authorization id and
 * sending the user to the next step. The checks run in a fixed order: first an unanswered current
 * question, then a live assessment, then a discussion board if a topic id is set, and otherwise
 * the submitted screen.
 */
package e.j.a.b.c.assessment;

import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity.AssessmentDetailsFragment;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.assessment.AssessmentResponseModel;

import androidx.lifecycle.Observer;

import app.prefs.SharedPrefsHelper;
import app.util.AppUtilsKt;

public final class AssessmentResponseObserver implements Observer {
    public final AssessmentDetailsFragment fragment;

    public AssessmentResponseObserver(AssessmentDetailsFragment assessmentDetailsFragment) {
        this.fragment = assessmentDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AssessmentResponseModel model = (AssessmentResponseModel) obj;
        // Writes 0 under this assessment's id, replacing the id that the PayPal authorization
        // observer saved.
        SharedPrefsHelper.setPaymentAuthorizationId(fragment.assessmentId, 0);
        AssessmentQuestionModel nextQuestion = fragment.viewModel.getCurrentQuestion();
        if (nextQuestion != null) {
            fragment.openAnswerQuestion(nextQuestion.getId());
        } else if (fragment.viewModel.details.getAssessmentConfig().isLiveAssessment()) {
            fragment.openLiveAssessment();
        } else if (fragment.viewModel.details.getAssessmentConfig().getDiscussionTopicId() > 0) {
            fragment.openDiscussionBoard();
        } else {
            fragment.startActivity(AssessmentSubmittedActivity.newIntent(fragment.requireActivity(), fragment.bookId, fragment.assessmentId));
            AppUtilsKt.overrideOpenTransition(fragment.requireActivity());
        }
    }
}
