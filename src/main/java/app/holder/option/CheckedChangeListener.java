/*
 * Forwards switch changes to the update listener as text. It works together with the touched flag
 * that TouchFlagListener sets on the same SwitchHolder.
 */
package app.holder.option;

import android.widget.CompoundButton;

import app.ui.adapter.UpdateAccountSettingsAdapter;

// reports the new value only when the switch was touched before,
// then clears the touched state
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchHolder holder;
    public final UpdateAccountSettingsAdapter.UpdateFieldListener listener;

    public CheckedChangeListener(SwitchHolder holder, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        SwitchHolder holderSync = holder;
        UpdateAccountSettingsAdapter.UpdateFieldListener callbacks = listener;
        // Changes made in code, such as setting the checked state while binding a row, leave
        // touched false and are not reported.
        if (holderSync.touched) {
            // The state is sent as the string true or false; for example, switching off sends
            // false with the row's position.
            String value = Boolean.toString(checked);
            int adapterPosition = holderSync.getAdapterPosition();
            callbacks.onFieldValueChanged(value, adapterPosition);
            // After this reset, the next change made in code is ignored again until the user
            // touches the switch once more.
            holderSync.touched = false;
        }

    }
}
