/*
 * Row holder for a third kind of text field that forwards each edit's full text to
 * onFieldValueChanged with the row's position. It does so only while ThirdFieldFocusListener
 * reports the input as focused.
 */
package app.holder.option;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.InputFieldBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateAccountSettingsAdapter;

public class ThirdTextFieldHolder extends BindingViewHolder {
    public InputFieldBinding inputFieldBinding;
    /**
     * Gates the text watcher: programmatic setText on an unfocused row produces no callback.
     */
    public boolean focused;

    public ThirdTextFieldHolder(View view, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        super(view);
        inputFieldBinding = (InputFieldBinding) binding;
        inputFieldBinding.inputField.setOnFocusChangeListener(new ThirdFieldFocusListener(this));
        inputFieldBinding.inputField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (focused) {
                    // For example, deleting the last character of abc while focused sends ab for
                    // this row's current position.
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
