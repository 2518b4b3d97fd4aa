/*
 * Opens a date picker for the tapped date row. The row's position selects the model from the
 * fragment's adapter list. The dialog starts at the model's readable value, parsed with the
 * pattern "MMM d, yyyy", or at today when that text is empty. A DatePickerListener built from the
 * fragment, calendar, model and position receives the chosen date.
 */
package app.contact.fields;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;

import app.contact.ui.DatePickerListener;
import app.ui.adapter.UpdateFieldAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.devel.model.ui.BaseUpdateContactFieldModel;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final DateFieldViewHolder holder;
    public final UpdateFieldAdapter.UpdateFieldListener callback;

    public DatePickerClickListener(final DateFieldViewHolder holder, final UpdateFieldAdapter.UpdateFieldListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // The position is read at tap time, so it matches the row's current place in the adapter
        // list.
        final int adapterPosition = holder.getAdapterPosition();
        final UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment =
                (UpdateContactFieldsActivity.UpdateContactFieldsFragment) callback;
        final BaseUpdateContactFieldModel model = fragment.adapter.items.get(adapterPosition);
        // start from the current value if there is one, otherwise from today
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(model.getReadableFieldValue())) {
            calendar = AppUtilsKt.parseCalendar(model.getReadableFieldValue(), "MMM d, yyyy");
        }
        // Calendar months are zero-based, which is the form DatePickerDialog takes.
        new DatePickerDialog(fragment.requireContext(),
                new DatePickerListener(fragment, calendar, model, adapterPosition),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
