/*
 * Opens the per-member discussion board controller when a member row is tapped. It resolves the
 * row's adapter position and takes that member model from the fragment's adapter. It then builds
 * an explicit intent carrying the fragment's book, assessment, community and topic ids plus the
 * member's user id. The listener must be the members fragment, since the ids and adapter are read
 * from it.
 */
package e.j.holder.discussion;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.assessment.author.DiscussionBoardMemberControllerActivity;
import com.solvoto.devel.activity.assessment.author.DiscussionBoardMembersActivity.DiscussionMembersFragment;
import com.solvoto.devel.model.ui.BaseDiscussionBoardMemberModel;

import app.ui.adapter.DiscussionMembersAdapter;
import app.util.AppUtilsKt;

/***
 * Listener on-click callback when discussion item was selected
 */
public final class DiscussionMemberClickListener
    implements View.OnClickListener {

    public final DiscussionMemberViewHolder holder;
    public final DiscussionMembersAdapter.DiscussionMemberListener listener;

    public DiscussionMemberClickListener(DiscussionMemberViewHolder holder, DiscussionMembersAdapter.DiscussionMemberListener listener) {

        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {

        DiscussionMemberViewHolder holder = this.holder;
        DiscussionMembersAdapter.DiscussionMemberListener listener = this.listener;

        int position = holder.getAdapterPosition();
        // A negative position means the holder is no longer bound to an adapter item, for example
        // during removal, so the tap is ignored instead of indexing the list with it.
        if (position < 0) return;

        DiscussionMembersFragment fragment = (DiscussionMembersFragment) listener;
        BaseDiscussionBoardMemberModel model = fragment.adapter.items.get(position);
        Context context = fragment.requireContext();
        int bookId = fragment.bookId;
        int assessmentId = fragment.assessmentId;
        int communityId = fragment.communityId;
        int topicId = fragment.discussionTopicId;
        // The user id comes from the member's summary model, so each row opens the board for its
        // own member.
        int userId = model.getUserSummaryModel().getId();
        int requestCode = DiscussionBoardMemberControllerActivity.requestCode;

        // open the member's discussion board controller
        Intent intent = new Intent(context, DiscussionBoardMemberControllerActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("assessment_id", assessmentId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("user_id", userId);
        fragment.startActivity(intent);
        AppUtilsKt.applyForwardTransition(fragment.requireActivity());
    }
}
