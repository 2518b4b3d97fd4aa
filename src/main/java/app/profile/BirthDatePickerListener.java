/*
 * Applies a date chosen in a DatePickerDialog to one profile field row. The shared Calendar is
 * updated in place and formatted as readable text on the field model. The adapter is then told to
 * redraw only that row's position.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity.FieldListFragment;
import com.solvoto.devel.model.ui.BaseUpdateAccountSettingsFieldModel;

import java.util.Calendar;
import java.util.Objects;

import app.util.AppUtilsKt;

public final class BirthDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final FieldListFragment fragment;
    public final Calendar calendar;
    public final BaseUpdateAccountSettingsFieldModel model;
    public final int position;

    @Override
    public final void onDateSet(DatePicker picker, int year,
                                int month, int day) {
        FieldListFragment f = fragment;
        Calendar cal = calendar;
        BaseUpdateAccountSettingsFieldModel m = model;
        int pos = position;
        Objects.requireNonNull(f);
        // The dialog's month is zero-based, as Calendar.MONTH expects, so it is stored unchanged.
        // For example, picking 5 March 1990 gives month 2 and, in an English locale, the text Mar
        // 5, 1990. The time-of-day fields keep whatever the calendar already held.
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // Only the readable value is set here; the raw field value is not touched.
        m.setReadableFieldValue(AppUtilsKt.formatTimestamp(cal.getTimeInMillis(), "MMM d, yyyy"));
        f.adapter.notifyItemChanged(pos);
    }

    public BirthDatePickerListener(FieldListFragment fragment,
                                   Calendar calendar,
                                   BaseUpdateAccountSettingsFieldModel model,
                                   int position) {
        super();
        this.fragment = fragment;
        this.calendar = calendar;
        this.model = model;
        this.position = position;
    }
}
