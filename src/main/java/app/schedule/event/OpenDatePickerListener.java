/*
 * Opens a date picker preset to today, or to the date already in the field, and hands a fresh
 * calendar to DateSetListener to receive the choice.
 */
package app.schedule.event;

import android.app.DatePickerDialog;
import android.view.View;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;

import util.AppStrings;

import java.util.Calendar;
import java.util.Objects;

public final class OpenDatePickerListener implements View.OnClickListener {

    public final EventFormFragment owner;

    @Override
    public final void onClick(View view) {
        EventFormFragment eventFormFragment = this.owner;
        Objects.requireNonNull(eventFormFragment);
        // The same instance goes to DateSetListener, which overwrites its date fields, so here it
        // serves only as today's default and as the holder for the picked value.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        // A date already in the field reopens the picker on that date instead. Text that does not
        // match "MMM d, yyyy" is ignored.
        Calendar parsed = AppStrings.parseEditDate(eventFormFragment.binding.firstInput, "MMM d, yyyy");
        if (parsed != null) {
            int parsedYear = parsed.get(1);
            int parsedMonth = parsed.get(2);
            day = parsed.get(5);
            year = parsedYear;
            month = parsedMonth;
        }
        // Year, month and day come from the parsed field when it parses, else from today; the
        // month stays zero-based as DatePickerDialog expects.
        new DatePickerDialog(eventFormFragment.requireActivity(), new DateSetListener(eventFormFragment, instance), year, month, day).show();
    }

    public OpenDatePickerListener(EventFormFragment eventFormFragment) {
        this.owner = eventFormFragment;
    }
}
