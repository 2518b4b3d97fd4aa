/*
 * Holds an image row with no click handling; it only casts the inherited binding to
 * ImageRowBinding.
 */
package ui.holders.contact;

import android.view.View;

import app.databinding.ImageRowBinding;

import e.j.holder.BindingViewHolder;

public class PlainViewHolder extends BindingViewHolder {
    public ImageRowBinding itemBinding;

    public PlainViewHolder(View view) {
        super(view);
        itemBinding = (ImageRowBinding) binding;
    }
}
