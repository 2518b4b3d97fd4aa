/*
 * Holds a group header of the shared-contact list. Tapping its layout toggles the group through
 * GroupExpandListener, which reads this holder's groupPosition at click time.
 */
package ui.holders.contact;

import android.view.View;

import app.databinding.ContactSharedGroupItemBinding;
import app.ui.adapter.SharedContactExpandableAdapter;

import e.j.holder.BindingViewHolder;

public class GroupHeaderViewHolder extends BindingViewHolder {
    public ContactSharedGroupItemBinding itemBinding;
    public int groupPosition;

    public GroupHeaderViewHolder(View view, SharedContactExpandableAdapter.SharedContactListener callback) {
        super(view);
        itemBinding = (ContactSharedGroupItemBinding) binding;
        itemBinding.linearLayout.setOnClickListener(new GroupExpandListener(this, callback));
    }
}
