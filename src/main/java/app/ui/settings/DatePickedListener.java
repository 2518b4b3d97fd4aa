/*
 * Applies a date picked in the dialog to one DATE row. The given calendar is set to the picked
 * day, its time is formatted as the row's readable value, and only that adapter row is refreshed.
 */
package app.ui.settings;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.adapter.UpdateAccountSettingsAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment;
import com.solvoto.devel.model.ui.BaseUpdateAccountSettingsFieldModel;

import java.util.Calendar;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final UpdateAccountSettingsFieldsFragment fragment;
    /**
     * Mutated in place, so the caller's calendar object also holds the new date, and its
     * time-of-day fields stay as they were.
     */
    public final Calendar calendar;
    public final BaseUpdateAccountSettingsFieldModel model;
    public final int position;

    public DatePickedListener(UpdateAccountSettingsFieldsFragment fragment, Calendar calendar, BaseUpdateAccountSettingsFieldModel model, int position) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        UpdateAccountSettingsFieldsFragment fragment = this.fragment;
        Calendar calendar = this.calendar;
        BaseUpdateAccountSettingsFieldModel model = this.model;
        int position = this.position;
        calendar.set(Calendar.YEAR, year);
        // DatePicker reports months zero-based, which is what Calendar.MONTH expects. For example,
        // picking March passes 2.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        model.setReadableFieldValue(AppUtilsKt.formatTimestamp(calendar.getTimeInMillis(), "MMM d, yyyy"));
        UpdateAccountSettingsAdapter adapter = fragment.adapter;
        // position must be the adapter index of model, or a different row gets redrawn.
        adapter.notifyItemChanged(position);
    }
}
