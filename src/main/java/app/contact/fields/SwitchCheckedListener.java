/*
 * Reports switch changes to the contact-fields fragment as the text "true" or "false" together
 * with the row's position. A change is reported only after a touch has set the holder's
 * userTouched flag.
 */
package app.contact.fields;

import android.widget.CompoundButton;

import app.ui.adapter.UpdateFieldAdapter;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchFieldViewHolder holder;
    public final UpdateFieldAdapter.UpdateFieldListener callback;

    public SwitchCheckedListener(final SwitchFieldViewHolder holder, final UpdateFieldAdapter.UpdateFieldListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton switchView, final boolean checked) {
        // only report changes that come from the user touching the switch
        if (holder.userTouched) {
            ((UpdateContactFieldsActivity.UpdateContactFieldsFragment) callback)
                    .updateFieldValue(String.valueOf(checked), holder.getAdapterPosition());
            // The flag is cleared after each report, so a later change from code without a touch
            // is ignored.
            holder.userTouched = false;
        }
    }
}
