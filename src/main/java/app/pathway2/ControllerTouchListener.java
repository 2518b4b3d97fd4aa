/*
 * Flags that the user touched the notification switch. Returning false lets the switch still
 * handle the touch and toggle.
 */
package app.pathway2;

import android.view.MotionEvent;
import android.view.View;

public final class ControllerTouchListener implements View.OnTouchListener
{
    public final PathwaySettingsFragment controller;

    @Override public final boolean onTouch(View view, MotionEvent event)
    {
        controller.notificationViewModel.userTouched = true;
        return false;
    }

    public ControllerTouchListener(PathwaySettingsFragment controller)
    {
        this.controller = controller;
    }
}
