/*
 * Holds a contact field row whose button sends a share request through ShareRequestListener, which
 * finds the field by this holder's adapter position.
 */
package ui.holders.contact;

import android.view.View;

import app.databinding.ContactFieldItemBinding;
import app.ui.adapter.ContactFieldAdapter;

import e.j.holder.BindingViewHolder;

public class ShareViewHolder extends BindingViewHolder {
    public ContactFieldItemBinding itemBinding;

    public ShareViewHolder(View view, ContactFieldAdapter.ContactFieldListener callback) {
        super(view);
        itemBinding = (ContactFieldItemBinding) binding;
        itemBinding.button.setOnClickListener(new ShareRequestListener(this, callback));
    }
}
