/*
 * Holds a checkbox row whose checked changes travel through ToggleCheckListener to the callback's
 * presenter.
 */
package ui.holders.toggle;

import android.view.View;

import app.databinding.CheckboxItemBinding;

import e.j.holder.BindingViewHolder;

public class ToggleViewHolder extends BindingViewHolder {
    /**
     * Declares no methods, and ToggleCheckListener casts whatever is passed as this callback to
     * FieldPresenterHolder.
     */
    public interface ToggleCallback {

    }

    public CheckboxItemBinding itemBinding;

    public ToggleViewHolder(View view, ToggleCallback callback) {
        super(view);
        itemBinding = (CheckboxItemBinding) binding;
        itemBinding.checkBox.setOnCheckedChangeListener(new ToggleCheckListener(this, callback));
    }
}
