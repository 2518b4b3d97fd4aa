/*
 * Row holder for a switch that reports only changes the user makes. TouchFlagListener sets touched
 * on any touch, and CheckedChangeListener reports the change and clears the flag.
 */
package app.holder.option;

import android.view.View;

import app.databinding.SwitchRowBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateAccountSettingsAdapter;

public class SwitchHolder extends BindingViewHolder {
    public SwitchRowBinding switchRowBinding;
    /**
     * Shared by both listeners; it starts false, so a change made before any touch is not
     * reported.
     */
    public boolean touched;

    public SwitchHolder(View view, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        super(view);
        switchRowBinding = (SwitchRowBinding) binding;
        switchRowBinding.swt.setOnTouchListener(new TouchFlagListener(this));
        switchRowBinding.swt.setOnCheckedChangeListener(new CheckedChangeListener(this, listener));
    }
}
