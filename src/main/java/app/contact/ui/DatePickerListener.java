/*
 * Applies a date chosen in a date picker to one contact field on the update screen. The chosen
 * year, month and day are written into a shared Calendar and turned into milliseconds. The result
 * is formatted as readable text on the field model, and the adapter row at the captured position
 * is redrawn.
 */
package app.contact.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.devel.model.ui.BaseUpdateContactFieldModel;

import app.util.AppUtilsKt;

import java.util.Calendar;
import java.util.Objects;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final /* synthetic */ Calendar calendar;
    public final /* synthetic */ BaseUpdateContactFieldModel fieldModel;
    public final /* synthetic */ int position;
    public final /* synthetic */ UpdateContactFieldsActivity.UpdateContactFieldsFragment owner;

    public DatePickerListener(UpdateContactFieldsActivity.UpdateContactFieldsFragment owner, Calendar calendar, BaseUpdateContactFieldModel baseUpdateContactFieldModel, int i) {
        this.owner = owner;
        this.calendar = calendar;
        this.fieldModel = baseUpdateContactFieldModel;
        this.position = i;
    }

    @Override
    public final void onDateSet(DatePicker v, int year, int month, int dayOfMonth) {
        UpdateContactFieldsActivity.UpdateContactFieldsFragment owner = this.owner;
        Calendar calendar = this.calendar;
        BaseUpdateContactFieldModel baseUpdateContactFieldModel = this.fieldModel;
        int n = this.position;
        Objects.requireNonNull(owner);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so it passes through unchanged, and the time of day already
        // in the calendar is kept.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        long timeInMillis = calendar.getTimeInMillis();
        baseUpdateContactFieldModel.setReadableFieldValue(AppUtilsKt.formatTimestamp(timeInMillis, "MMM d, yyyy"));
        // Only the row at the captured position is refreshed, so that position must still point at
        // this field model.
        owner.adapter.notifyItemChanged(n);
    }
}
