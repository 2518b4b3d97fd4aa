/*
 * Row holder for a text field whose edits are pushed to the fragment. A focus listener keeps the
 * focused flag current. The text watcher passes the full text and the row's position to
 * updateFieldValue, but only while the field has focus.
 */
package app.contact.fields;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.EditFormBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateFieldAdapter;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;

public class SecondaryTextFieldViewHolder extends BindingViewHolder {
    /**
     * Set by SecondaryTextFocusListener; it gates the watcher so that only typing in the focused
     * field is reported.
     */
    public boolean focused;
    public EditFormBinding textBinding;

    public SecondaryTextFieldViewHolder(final View itemView, final UpdateFieldAdapter.UpdateFieldListener callback) {
        super(itemView);

        textBinding = (EditFormBinding) binding;

        textBinding.input.setOnFocusChangeListener(new SecondaryTextFocusListener(this));
        textBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
                // nothing to do
            }

            @Override
            public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
                // nothing to do
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Changes made while the field lacks focus, such as text set from code, are not
                // reported.
                if (focused) {
                    ((UpdateContactFieldsActivity.UpdateContactFieldsFragment) callback)
                            .updateFieldValue(editable.toString(), getAdapterPosition());
                }
            }
        });
    }
}
