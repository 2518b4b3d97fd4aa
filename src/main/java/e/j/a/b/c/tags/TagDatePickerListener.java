/*
 * Handles a picked date for a tag option. It sets the calendar to midnight of the chosen day in
 * the device time zone, formats that as a month-day-year string, and parses it back in UTC. The
 * option therefore stores the start of that day as UTC milliseconds, and is then saved with its
 * entity through saveTagOption.
 */
package e.j.a.b.c.tags;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solvoto.devel.activity.tags.AddTagActivity.AddTagFragment;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

import app.util.AppUtilsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public final class TagDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final EntityTagDetailsModel entity;
    public final AddTagFragment host;
    public final EntityTagOptionDetailsModel option;

    public TagDatePickerListener(AddTagFragment addTagFragment, Calendar calendar, EntityTagOptionDetailsModel entityTagOptionDetailsModel, EntityTagDetailsModel entityTagDetailsModel) {
        this.host = addTagFragment;
        this.calendar = calendar;
        this.option = entityTagOptionDetailsModel;
        this.entity = entityTagDetailsModel;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        // The month comes from DatePicker as zero-based, for example 0 for January, which matches
        // Calendar.MONTH.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Milliseconds are not cleared here, but the day-only format below drops the time of day
        // anyway.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // re-read the picked day as a UTC date
        String formattedDate = AppUtilsKt.formatDate(calendar.getTimeInMillis(), "MMM d, yyyy");
        Calendar utcCalendar = Calendar.getInstance();
        // Uses the same pattern as the formatDate call so the string round-trips; only the UTC
        // zone differs, which moves the instant to UTC midnight of that day.
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            utcCalendar.setTime(format.parse(formattedDate));
        } catch (ParseException parseException) {
            parseException.printStackTrace();
            utcCalendar = null;
        }
        option.setDate(utcCalendar.getTimeInMillis());
        host.saveTagOption(entity, option);
    }
}
