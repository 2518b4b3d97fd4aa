package ui.holders.contact;

import android.view.View;

import app.databinding.ColoredButtonBinding5;
import app.ui.adapter.ContactFieldAdapter;

import e.j.holder.BindingViewHolder;

public class ShareViewHolder extends BindingViewHolder {
    public ColoredButtonBinding5 itemBinding;

    public ShareViewHolder(View view, ContactFieldAdapter.ContactFieldListener callback) {
        super(view);
        itemBinding = (ColoredButtonBinding5) binding;
        // A button click requests sharing of the field at this holder's adapter position.
        itemBinding.button.setOnClickListener(new ShareRequestListener(this, callback));
    }
}
