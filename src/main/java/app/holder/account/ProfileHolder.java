/*
 * Row holder for the profile section that exposes its two-text layout binding to the adapter that
 * fills it.
 */
package app.holder.account;

import android.view.View;

import app.databinding.TwoTextBinding;
import e.j.holder.BindingViewHolder;

public class ProfileHolder extends BindingViewHolder {
    public TwoTextBinding twoTextBinding;

    public ProfileHolder(View view) {
        super(view);
        twoTextBinding = (TwoTextBinding) binding;
    }
}
