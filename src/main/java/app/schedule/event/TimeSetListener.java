/*
 * Receives the hour and minute chosen in the time dialog and sets them on the calendar from
 * OpenTimePickerListener. It then writes the time into the field as "h:mm a", the format
 * SaveClickListener and ConfirmSubmitListener parse back.
 */
package app.schedule.event;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;

import app.util.AppUtilsKt;

import java.util.Calendar;
import java.util.Objects;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final EventFormFragment owner;
    public final Calendar calendar;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        EventFormFragment eventFormFragment = this.owner;
        Calendar selected = this.calendar;
        Objects.requireNonNull(eventFormFragment);
        // Only the hour, minute and second change, and the date part is not shown; for example, 14
        // and 5 display as 2:05 PM.
        selected.set(11, hourOfDay);
        selected.set(12, minute);
        selected.set(13, 0);
        String formatted = AppUtilsKt.formatTimestamp(selected.getTimeInMillis(), "h:mm a");
        eventFormFragment.binding.thirdInput.setText(formatted);
    }

    public TimeSetListener(EventFormFragment eventFormFragment, Calendar selected) {
        this.owner = eventFormFragment;
        this.calendar = selected;
    }
}
