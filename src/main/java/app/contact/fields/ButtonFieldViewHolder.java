/*
 * Row holder for a field picked from a list; it casts the shared binding to its form layout and
 * opens the option picker when the input is tapped.
 */
package app.contact.fields;

import android.view.View;

import app.databinding.LinearFormBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateFieldAdapter;

public class ButtonFieldViewHolder extends BindingViewHolder {
    public LinearFormBinding optionBinding;

    public ButtonFieldViewHolder(final View itemView, final UpdateFieldAdapter.UpdateFieldListener callback) {
        super(itemView);

        // The cast throws ClassCastException if the row's binding is of another type.
        optionBinding = (LinearFormBinding) binding;

        optionBinding.inputField.setOnClickListener(new OptionPickerClickListener(this, callback));
    }
}
