package ui.holders.contact;

import android.view.View;

import app.databinding.ImageTextBinding3;
import app.ui.adapter.SharedContactExpandableAdapter;

import e.j.holder.BindingViewHolder;

public class GroupHeaderViewHolder extends BindingViewHolder {
    public ImageTextBinding3 itemBinding;
    /**
     * GroupExpandListener reads this on click, so each bind must set it.
     */
    public int groupPosition;

    public GroupHeaderViewHolder(View view, SharedContactExpandableAdapter.SharedContactListener callback) {
        super(view);
        itemBinding = (ImageTextBinding3) binding;
        // The header's linear layout is the expand and collapse target.
        itemBinding.linearLayout.setOnClickListener(new GroupExpandListener(this, callback));
    }
}
