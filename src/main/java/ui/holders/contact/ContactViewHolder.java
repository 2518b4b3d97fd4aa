/*
 * Holds a contact row whose action area opens that contact through ContactClickListener, which
 * reads groupPosition and childPosition from this holder to find the adapter child.
 */
package ui.holders.contact;

import android.view.View;

import app.databinding.IconRowBinding;
import app.ui.adapter.ContactsExpandableAdapter;

import e.j.holder.BindingViewHolder;

public class ContactViewHolder extends BindingViewHolder {
    public int groupPosition;
    public int childPosition;
    public IconRowBinding itemBinding;

    public ContactViewHolder(View view, ContactsExpandableAdapter.ContactsListener callback) {
        super(view);
        itemBinding = (IconRowBinding) binding;
        itemBinding.actionLayout.setOnClickListener(new ContactClickListener(this, callback));
    }
}
