/*
 * Row holder for a text field that sends each user edit to onFieldValueChanged with the row's
 * adapter position. FieldFocusListener sets the focused flag that separates typing from text set
 * while binding.
 */
package app.holder.option;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.FormRowBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateAccountSettingsAdapter;

public class TextFieldHolder extends BindingViewHolder {
    public FormRowBinding formRowBinding;
    /**
     * Written only by FieldFocusListener; it stays false until the input first gains focus.
     */
    public boolean focused;

    public TextFieldHolder(View view, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        super(view);
        formRowBinding = (FormRowBinding) binding;
        formRowBinding.inputField.setOnFocusChangeListener(new FieldFocusListener(this));
        formRowBinding.inputField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (focused) {
                    // The position is read when the text changes, not when the holder is built, so
                    // it follows the holder when it is reused for another row.
                    listener.onFieldValueChanged(editable.toString(), TextFieldHolder.this.getAdapterPosition());
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }
}
