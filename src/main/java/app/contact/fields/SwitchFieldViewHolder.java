/*
 * Row holder for a boolean switch; the touch listener flags user input and the checked listener
 * reports a change only while that flag is set.
 */
package app.contact.fields;

import android.view.View;

import app.databinding.SwitchRowBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateFieldAdapter;

public class SwitchFieldViewHolder extends BindingViewHolder {
    /**
     * Set on touch and cleared once a change is reported.
     */
    public boolean userTouched;
    public SwitchRowBinding switchBinding;

    public SwitchFieldViewHolder(final View itemView, final UpdateFieldAdapter.UpdateFieldListener callback) {
        super(itemView);

        switchBinding = (SwitchRowBinding) binding;

        switchBinding.swt.setOnTouchListener(new FieldTouchListener(this));
        switchBinding.swt.setOnCheckedChangeListener(new SwitchCheckedListener(this, callback));
    }
}
