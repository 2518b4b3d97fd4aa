/*
 * Row holder for a date field; it casts the shared binding to its form layout and opens a date
 * picker when the value input is tapped.
 */
package app.contact.fields;

import android.view.View;

import app.databinding.FieldFormBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateFieldAdapter;

public class DateFieldViewHolder extends BindingViewHolder {
    public FieldFormBinding dateBinding;

    public DateFieldViewHolder(final View itemView, final UpdateFieldAdapter.UpdateFieldListener callback) {
        super(itemView);

        // The cast throws ClassCastException if the row's binding is of another type.
        dateBinding = (FieldFormBinding) binding;

        dateBinding.valueInput.setOnClickListener(new DatePickerClickListener(this, callback));
    }
}
