/*
 * Holds the bound views of one live-member list item and attaches a LiveMemberClickListener to its
 * action layout, passing itself so the listener can read the item's adapter position when tapped.
 */
package app.assessment.live.members;

import android.view.View;

import app.ui.adapter.LiveMembersAdapter;
import app.databinding.BaseListItemBinding;
import e.j.holder.BindingViewHolder;

/**
 * LiveMember ViewHolder
 */
public class LiveMemberViewHolder extends BindingViewHolder {

    public BaseListItemBinding itemBinding;

    /**
     * Constructor
     * @param itemView The View
     * @param callback The ClickListener
     */
    public LiveMemberViewHolder(View itemView, LiveMembersAdapter.MemberListener callback) {
        super(itemView);
        itemBinding = (BaseListItemBinding) binding;
        itemBinding.actionLayout.setOnClickListener(new LiveMemberClickListener(this, callback));
    }

}
