/*
 * Opens the per-question feedback screen when a feedback row in the assessment-complete list is
 * tapped. The click handler takes the row's position from the stored view holder and casts the
 * stored listener to reach the hosting fragment. It reads that row's model from the fragment's
 * adapter and starts the feedback activity with the book, assessment and question ids as extras. A
 * forward transition follows the launch.
 */
package app.ui.delegates;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity;
import com.solvoto.devel.activity.assessment.AssessmentQuestionFeedbackActivity;
import com.solvoto.devel.model.delegate.AssessmentQuestionFeedbackDelegateModel;

import app.ui.adapter.AssessmentCompleteAdapter;
import app.util.AppUtilsKt;
import util.AppStrings;

public final class AssessmentFeedbackClickListener implements View.OnClickListener {
    public final QuestionFeedbackAdapterDelegate.FeedbackViewHolder holder;
    public final QuestionFeedbackAdapterDelegate.FeedbackListener adapter;

    public AssessmentFeedbackClickListener(QuestionFeedbackAdapterDelegate.FeedbackViewHolder vh, QuestionFeedbackAdapterDelegate.FeedbackListener listener) {
        this.holder = vh;
        this.adapter = listener;
    }

    @Override
    public final void onClick(View it) {
        QuestionFeedbackAdapterDelegate.FeedbackViewHolder vh = this.holder;
        QuestionFeedbackAdapterDelegate.FeedbackListener listener = this.adapter;
        // The position indexes the fragment adapter's item list read two lines below, so the
        // holder and that list must belong to the same adapter.
        int position = vh.getAdapterPosition();
        // The listener must be an AssessmentCompleteAdapter whose host is the assessment-complete
        // fragment; any other implementation fails these casts with ClassCastException.
        AssessmentCompleteActivity.AssessmentCompleteFragment fragment = (AssessmentCompleteActivity.AssessmentCompleteFragment)((AssessmentCompleteAdapter)listener).host;
        AssessmentQuestionFeedbackDelegateModel item = (AssessmentQuestionFeedbackDelegateModel) fragment.adapter.getItems().get(position);
        Context context = fragment.requireContext();
        // The helper adds the book id under "book_id"; the assessment and question ids are added
        // as separate string-keyed extras.
        Intent intent = AppStrings.intentWithExtra(context, AssessmentQuestionFeedbackActivity.class, "book_id", fragment.bookId);
        intent.putExtra("assessment_id", fragment.assessmentId);
        intent.putExtra("question_id", item.getQuestionId());
        fragment.startActivity(intent);
        // The transition helper runs right after startActivity, which is the point at which
        // Android applies a pending transition override.
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }
}
