/*
 * Holds a community member row; tapping its root layout reports the row's adapter position to the
 * member listener through ItemClickListener.
 */
package ui.holders.toggle;

import android.view.View;

import app.databinding.TextImageBinding;
import app.ui.adapter.CommunityMembersAdapter;

import e.j.holder.BindingViewHolder;

public class ClickableViewHolder extends BindingViewHolder {
    public TextImageBinding itemBinding;

    public ClickableViewHolder(View view, CommunityMembersAdapter.CommunityMemberListener callback) {
        super(view);
        itemBinding = (TextImageBinding) binding;
        itemBinding.rootLayout.setOnClickListener(new ItemClickListener(this, callback));
    }
}
