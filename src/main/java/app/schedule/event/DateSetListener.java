/*
 * Receives the day picked in the date dialog, sets it on the calendar passed in at midnight, and
 * writes it into the date field as "MMM d, yyyy".
 */
package app.schedule.event;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;

import app.util.AppUtilsKt;

import java.util.Calendar;
import java.util.Objects;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final EventFormFragment owner;
    public final Calendar calendar;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        EventFormFragment eventFormFragment = this.owner;
        Calendar selected = this.calendar;
        Objects.requireNonNull(eventFormFragment);
        // Fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH; fields 11 to 13 clear
        // the hour, minute and second.
        selected.set(1, year);
        selected.set(2, month);
        selected.set(5, dayOfMonth);
        selected.set(11, 0);
        selected.set(12, 0);
        selected.set(13, 0);
        // Fields 15 and 16 are ZONE_OFFSET and DST_OFFSET. Adding them moves local midnight to the
        // same wall-clock time in UTC. For example, at UTC−5 local midnight is 05:00 UTC, and
        // adding −5 h gives 00:00 UTC of the picked day.
        long localMidnightAsUtc = selected.getTimeInMillis() + selected.get(15) + selected.get(16);
        String formatted = AppUtilsKt.formatUtcTimestamp(localMidnightAsUtc, "MMM d, yyyy");
        eventFormFragment.binding.firstInput.setText(formatted);
    }

    public DateSetListener(EventFormFragment eventFormFragment, Calendar selected) {
        this.owner = eventFormFragment;
        this.calendar = selected;
    }
}
