/*
 * Opens a 12-hour time picker preset to the current time, or to the time in the field when it
 * parses as "h:mm a", and hands a fresh calendar to TimeSetListener.
 */
package app.schedule.event;

import android.app.TimePickerDialog;
import android.view.View;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;

import util.AppStrings;

import java.util.Calendar;
import java.util.Objects;

public final class OpenTimePickerListener implements View.OnClickListener {

    public final EventFormFragment owner;

    @Override
    public final void onClick(View view) {
        EventFormFragment eventFormFragment = this.owner;
        Objects.requireNonNull(eventFormFragment);
        Calendar instance = Calendar.getInstance();
        // Field 11 is HOUR_OF_DAY and 12 is MINUTE, so a field reading 2:30 PM presets the picker
        // to 14 and 30.
        int hour = instance.get(11);
        int minute = instance.get(12);
        Calendar parsed = AppStrings.parseEditDate(eventFormFragment.binding.thirdInput, "h:mm a");
        if (parsed != null) {
            hour = parsed.get(11);
            minute = parsed.get(12);
        }
        // false selects AM/PM mode, matching the "h:mm a" format the field uses.
        new TimePickerDialog(eventFormFragment.requireActivity(), new TimeSetListener(eventFormFragment, instance), hour, minute, false).show();
    }

    public OpenTimePickerListener(EventFormFragment eventFormFragment) {
        this.owner = eventFormFragment;
    }
}
