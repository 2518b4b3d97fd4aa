package app.holder.option;

import android.view.MotionEvent;
import android.view.View;

// marks the switch as touched so that only changes made by the user
// are reported by CheckedChangeListener
public final class TouchFlagListener implements View.OnTouchListener {
    public final SwitchHolder holder;

    public TouchFlagListener(SwitchHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        holder.touched = true;
        // Returning false leaves the event unconsumed, so the switch still toggles normally; this
        // listener only records the touch.
        return false;
    }
}
