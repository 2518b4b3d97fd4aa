/*
 * Routes a tap on an assessment row to the screen that fits it. The listener reads the row's
 * current adapter position from its holder, looks the model up in the host fragment's adapter list
 * and checks the cases in order. Authors tapping a live assessment get the live members screen,
 * and authors tapping a discussion board get the discussion board members screen. When progress
 * exists and its exam state is neither "NONE" nor "IN_PROGRESS", the submitted-result screen
 * opens. Every other case opens the fragment's assessment details. Each screen launch is followed
 * by the open transition and an early return.
 */
package app.assessment.author.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.activity.assessment.author.DiscussionBoardMembersActivity;
import com.solvoto.devel.activity.assessment.author.LiveAssessmentMembersActivity;
import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.model.ui.BaseAssessmentModel;

import app.ui.adapter.AssessmentListAdapter;
import app.assessment.callbacks.AssessmentListFragment;
import app.util.AppUtilsKt;

/**
 * Whenever an assessment is selected, authors get the members screen of live assessments and
 * discussion boards, submitted assessments open their result screen and any other opens the assessment
 */
public final class AssessmentClickListener implements View.OnClickListener {

    public final AssessmentViewHolder holder;
    public final AssessmentListAdapter.AssessmentClickListener callback;

    public AssessmentClickListener(final AssessmentViewHolder holder, final AssessmentListAdapter.AssessmentClickListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getAdapterPosition();
        // The callback must be the AssessmentListFragment itself; any other implementation fails
        // with a ClassCastException here, before the position is even checked.
        AssessmentListFragment fragment = (AssessmentListFragment) callback;
        // NO_POSITION means the holder is not bound to a row at the moment, for example while it
        // is being removed, and then the tap does nothing.
        if (position != RecyclerView.NO_POSITION) {
            BaseAssessmentModel model = fragment.adapter.assessments.get(position);
            // A live assessment tapped by a non-author skips the rest of this chain and falls
            // through to openAssessmentDetails below, and so does a discussion board tapped by a
            // non-author.
            if (model.getAssessmentConfig().isLiveAssessment()) {
                if (fragment.bookViewModel.navigationModel.getBookUserState().isAuthor()) {
                    AssessmentConfig assessmentConfig = model.getAssessmentConfig();
                    Intent intent = new Intent(fragment.requireActivity(), LiveAssessmentMembersActivity.class);
                    intent.putExtra("book_id", fragment.bookId);
                    intent.putExtra("assessment_id", assessmentConfig.getId());
                    intent.putExtra("community_id", assessmentConfig.getCommunityId());
                    fragment.startActivity(intent);
                    AppUtilsKt.applyOpenTransition(fragment.requireActivity());
                    return;
                }
            } else if (model.getAssessmentConfig().getDiscussionTopicId() > 0) {
                if (fragment.bookViewModel.navigationModel.getBookUserState().isAuthor()) {
                    AssessmentConfig assessmentConfig = model.getAssessmentConfig();
                    Intent intent = new Intent(fragment.requireActivity(), DiscussionBoardMembersActivity.class);
                    intent.putExtra("book_id", fragment.bookId);
                    intent.putExtra("assessment_id", assessmentConfig.getId());
                    intent.putExtra("community_id", assessmentConfig.getCommunityId());
                    intent.putExtra("discussion_topic_id", assessmentConfig.getDiscussionTopicId());
                    fragment.startActivity(intent);
                    AppUtilsKt.applyOpenTransition(fragment.requireActivity());
                    return;
                }
            } else if (model.getAssessmentProgress() != null
                    && !"NONE".equals(model.getAssessmentProgress().getExamState())
                    && !"IN_PROGRESS".equals(model.getAssessmentProgress().getExamState())) {
                // Reached when progress exists and its exam state is anything but "NONE" or
                // "IN_PROGRESS"; a null exam state also qualifies, since equals on a string
                // literal returns false for null.
                int assessmentId = model.getAssessmentConfig().getId();
                fragment.startActivity(AssessmentSubmittedActivity.createIntent(fragment.requireActivity(), fragment.bookId, assessmentId));
                AppUtilsKt.applyOpenTransition(fragment.requireActivity());
                return;
            }
            fragment.openAssessmentDetails(model.getAssessmentConfig().getId());
        }
    }
}
