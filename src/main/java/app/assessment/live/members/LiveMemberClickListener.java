/*
 * Opens the live assessment controller for a tapped member row. The listener takes the row's
 * adapter position and reads the member from the host fragment's adapter list. It then scans the
 * fragment view model's progress list for the first entry whose user id matches that member and
 * takes its assessment's topic id. The intent gets the fragment's book, assessment and community
 * ids along with that topic id and the member's user id.
 */
package app.assessment.live.members;

import android.view.View;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.activity.assessment.author.LiveAssessmentMembersActivity;
import com.solvoto.devel.model.assessment.UserAssessmentProgressModel;
import com.solvoto.devel.model.ui.BaseLiveAssessmentMemberModel;

import app.ui.adapter.LiveMembersAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.AssessmentProgressViewModel;

/**
 * Whenever an assessment member is selected, we open the live assessment controller
 * on the topic the member is currently at
 */
public final class LiveMemberClickListener implements View.OnClickListener {

    public final LiveMemberViewHolder holder;
    public final LiveMembersAdapter.MemberListener callback;

    public LiveMemberClickListener(final LiveMemberViewHolder holder, final LiveMembersAdapter.MemberListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getAdapterPosition();
        // Negative positions, such as RecyclerView.NO_POSITION, mean the holder has no current
        // row, so the tap is ignored.
        if (position < 0) {
            return;
        }
        LiveAssessmentMembersActivity.LiveMembersFragment fragment =
                (LiveAssessmentMembersActivity.LiveMembersFragment) callback;
        BaseLiveAssessmentMemberModel model = fragment.adapter.members.get(position);
        AssessmentProgressViewModel viewModel = fragment.viewModel;
        int userId = model.getUserSummaryModel().getId();
        // Topic of the member's progress entry, 0 when none is found
        int topicId = 0;
        // Entries lacking a user or an assessment are skipped; with no match, for example on an
        // empty progress list, topicId stays 0.
        for (UserAssessmentProgressModel progress : viewModel.progressList) {
            if (progress.getUser() != null && progress.getAssessment() != null && progress.getUser().getId() == userId) {
                topicId = progress.getAssessment().getTopicId();
                break;
            }
        }
        fragment.startActivity(LiveAssessmentControllerActivity.createIntent(fragment.requireContext(), fragment.bookId,
                fragment.assessmentId, fragment.communityId, topicId, model.getUserSummaryModel().getId()));
        AppUtilsKt.applyOpenTransition(fragment.requireActivity());
    }
}
