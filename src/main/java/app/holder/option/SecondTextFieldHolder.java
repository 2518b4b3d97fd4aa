/*
 * Row holder for an editable field whose text changes go to onFieldValueChanged with the row's
 * adapter position. SecondFieldFocusListener keeps the focused flag current, and that flag decides
 * which text changes count as user edits.
 */
package app.holder.option;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.EditFormBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateAccountSettingsAdapter;

public class SecondTextFieldHolder extends BindingViewHolder {
    public EditFormBinding editFormBinding;
    /**
     * True only while the input has focus, so text set on an unfocused row while binding is not
     * reported back.
     */
    public boolean focused;

    public SecondTextFieldHolder(View view, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        super(view);
        editFormBinding = (EditFormBinding) binding;
        editFormBinding.input.setOnFocusChangeListener(new SecondFieldFocusListener(this));
        editFormBinding.input.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Each edit sends the whole current text, not the change; typing a then b sends a
                // and then ab.
                if (focused) {
                    listener.onFieldValueChanged(editable.toString(), getAdapterPosition());
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });
    }
}
