/*
 * Starts the discussion board controller screen when the board row is tapped, passing the
 * fragment's book, assessment, community and discussion topic ids. No row position is needed
 * because every value comes from the fragment, so the listener passed in must be the members
 * fragment.
 */
package e.j.holder.discussion;

import android.view.View;

import com.solvoto.devel.activity.assessment.author.DiscussionBoardMembersActivity.DiscussionMembersFragment;
import com.solvoto.devel.activity.assessment.viewer.DiscussionBoardControllerActivity;

import app.ui.adapter.DiscussionMembersAdapter;
import app.util.AppUtilsKt;

/***
 * Click listener specific on discussion board option
 */
public final class DiscussionBoardClickListener
    implements View.OnClickListener {

    public final DiscussionMembersAdapter.DiscussionMemberListener listener;

    public DiscussionBoardClickListener(DiscussionMembersAdapter.DiscussionMemberListener listener) {

        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {

        DiscussionMembersAdapter.DiscussionMemberListener listener = this.listener;

        DiscussionMembersFragment fragment = (DiscussionMembersFragment) listener;

        fragment.startActivity(DiscussionBoardControllerActivity.newIntent(fragment.requireContext(), fragment.bookId,
                fragment.assessmentId, fragment.communityId, fragment.discussionTopicId));
        // Runs after startActivity so the transition applies to the newly launched screen.
        AppUtilsKt.applyForwardTransition(fragment.requireActivity());
    }
}
