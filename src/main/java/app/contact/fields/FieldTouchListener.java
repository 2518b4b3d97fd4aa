/*
 * Sets the row's userTouched flag on every touch, so SwitchCheckedListener reports only changes
 * made by the user.
 */
package app.contact.fields;

import android.view.MotionEvent;
import android.view.View;

public final class FieldTouchListener implements View.OnTouchListener {
    public final SwitchFieldViewHolder holder;

    public FieldTouchListener(final SwitchFieldViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        holder.userTouched = true;
        // Returning false lets the switch still handle the touch and toggle.
        return false;
    }
}
