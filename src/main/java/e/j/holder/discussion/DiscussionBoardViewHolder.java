/*
 * Holder for the discussion board row: it casts the base binding to its generated type and makes
 * the row's container open the board controller on tap.
 */
package e.j.holder.discussion;

import android.view.View;

import app.ui.adapter.DiscussionMembersAdapter;
import app.databinding.DiscussionMemberBinding;
import e.j.holder.BindingViewHolder;

/***
 * Second type ViewHolder specific for discussion board
 */
public class DiscussionBoardViewHolder
    extends BindingViewHolder {

    public DiscussionMemberBinding binding7;

    public DiscussionBoardViewHolder(View itemView, DiscussionMembersAdapter.DiscussionMemberListener listener) {

        super(itemView);

        // The cast requires the item view to be inflated from the matching layout.
        binding7 = (DiscussionMemberBinding) binding;

        // register click listener for discussion board
        binding7.container.setOnClickListener(new DiscussionBoardClickListener(listener));
    }
}
