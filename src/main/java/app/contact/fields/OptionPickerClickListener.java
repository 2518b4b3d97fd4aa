/*
 * Opens the option selection dialog for the tapped list-choice row. The model is looked up by
 * adapter position in the fragment's list, and its raw value is taken as the current Integer
 * choice. The dialog gets the field's options, that choice and the position. The fragment is set
 * as its target with request code 201 so that it receives the result.
 */
package app.contact.fields;

import android.view.View;

import app.ui.adapter.UpdateFieldAdapter;
import app.dialogs.SelectContactFieldDialog;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.devel.model.ui.BaseUpdateContactFieldModel;

public final class OptionPickerClickListener implements View.OnClickListener {
    public final ButtonFieldViewHolder holder;
    public final UpdateFieldAdapter.UpdateFieldListener callback;

    public OptionPickerClickListener(final ButtonFieldViewHolder holder, final UpdateFieldAdapter.UpdateFieldListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        final int adapterPosition = holder.getAdapterPosition();
        final UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment =
                (UpdateContactFieldsActivity.UpdateContactFieldsFragment) callback;
        final BaseUpdateContactFieldModel model = fragment.adapter.items.get(adapterPosition);
        // A null raw value means nothing is selected yet; a non-Integer value would throw
        // ClassCastException.
        final Integer selectedOption = model.getRawFieldValue() != null
                ? Integer.valueOf(((Integer) model.getRawFieldValue()).intValue()) : null;
        final SelectContactFieldDialog dialog = SelectContactFieldDialog.newInstance(
                model.getFieldConfigModel().getOptions(), selectedOption, adapterPosition);
        dialog.setTargetFragment(fragment, 201);
        dialog.show(fragment.getParentFragmentManager(), SelectContactFieldDialog.TAG);
    }
}
