/*
 * Holder for one discussion member row: it casts the base binding to its generated type and
 * attaches a click listener that opens that member's board controller.
 */
package e.j.holder.discussion;

import android.view.View;

import app.ui.adapter.DiscussionMembersAdapter;
import app.databinding.DiscussionBoardMemberItemBinding;
import e.j.holder.BindingViewHolder;

/***
 * View-holder binder specific for type discussion member
 */
public class DiscussionMemberViewHolder
    extends BindingViewHolder {

    public DiscussionBoardMemberItemBinding binding6;

    public DiscussionMemberViewHolder(View itemView, DiscussionMembersAdapter.DiscussionMemberListener listener) {

        super(itemView);

        // The cast requires the row to be inflated from the member item layout.
        binding6 = (DiscussionBoardMemberItemBinding) binding;

        // register click listener on discussion member
        binding6.rowLayout.setOnClickListener(new DiscussionMemberClickListener(this, listener));
    }
}
