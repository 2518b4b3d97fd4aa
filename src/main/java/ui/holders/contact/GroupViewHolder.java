/*
 * Holds a group header of the contacts list with two tap targets. The root layout expands or
 * collapses the group via GroupToggleListener, and the frame shows or hides the search input via
 * SearchToggleListener.
 */
package ui.holders.contact;

import android.view.View;

import app.databinding.ContactGroupItemBinding;
import app.ui.adapter.ContactsExpandableAdapter;

import e.j.holder.BindingViewHolder;

public class GroupViewHolder extends BindingViewHolder {
    public int groupPosition;
    public ContactGroupItemBinding itemBinding;

    public GroupViewHolder(View view, ContactsExpandableAdapter.ContactsListener callback) {
        super(view);
        itemBinding = (ContactGroupItemBinding) binding;
        itemBinding.rootLayout.setOnClickListener(new GroupToggleListener(this, callback));
        // The search toggle gets only the callback, not this holder, because its behaviour does
        // not depend on which group was tapped.
        itemBinding.frame.setOnClickListener(new SearchToggleListener(callback));
    }
}
