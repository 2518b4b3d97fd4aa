/*
 * Decides which assessment screen to open when the assessment header is clicked, using the
 * progress and config held by the details fragment's view model. The held listener is cast to
 * AssessmentDetailsAdapter, and that adapter's host is cast to AssessmentDetailsFragment, so both
 * must be those concrete types or the click throws a ClassCastException.
 */
package app.ui.delegates;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;

import app.ui.adapter.AssessmentDetailsAdapter;

public final class AssessmentClickListener implements View.OnClickListener {
    public final AssessmentHeaderBinder.AssessmentHeaderListener holder;

    public AssessmentClickListener(AssessmentHeaderBinder.AssessmentHeaderListener assessmentHeaderListener) {
        this.holder = assessmentHeaderListener;
    }

    @Override
    public final void onClick(View view) {
        AssessmentDetailsAdapter assessmentDetailsAdapter = (AssessmentDetailsAdapter) this.holder;
        AssessmentDetailsActivity.AssessmentDetailsFragment assessmentDetailsFragment = (AssessmentDetailsActivity.AssessmentDetailsFragment) assessmentDetailsAdapter.host;
        // Falls back to the payment flow when no other step applies
        if (assessmentDetailsFragment.viewModel.details.getAssessmentProgress().isPaymentCompleted() || TextUtils.isEmpty(assessmentDetailsFragment.viewModel.currentTitle)) {
            // This branch runs when payment is completed or currentTitle is empty. An IN_PROGRESS
            // exam state is checked first, so an in-progress live assessment resumes at the
            // current question instead of opening the live view.
            if ("IN_PROGRESS".equalsIgnoreCase(assessmentDetailsFragment.viewModel.details.getAssessmentProgress().getExamState())) {
                assessmentDetailsFragment.openAnswerQuestion(assessmentDetailsFragment.viewModel.getCurrentQuestion().getId());
            } else if (assessmentDetailsFragment.viewModel.details.getAssessmentConfig().isLiveAssessment()) {
                assessmentDetailsFragment.openLiveAssessment();
            } else if (assessmentDetailsFragment.viewModel.details.getAssessmentConfig().getDiscussionTopicId() <= 0 || "NONE".equalsIgnoreCase(assessmentDetailsFragment.viewModel.details.getAssessmentProgress().getExamState())) {
                assessmentDetailsFragment.loadPaymentProgress();
            } else {
                assessmentDetailsFragment.openDiscussionBoard();
            }
        } else {
            // The payment flow is reached here when payment is not completed and currentTitle has
            // text.
            assessmentDetailsFragment.loadPaymentProgress();
        }
    }
}
