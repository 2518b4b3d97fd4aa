/*
 * Keeps TextFieldHolder's focused flag in step with its input field; that flag decides whether
 * typed text is reported.
 */
package app.holder.option;

import android.view.View;
import android.widget.EditText;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final TextFieldHolder holder;

    public FieldFocusListener(TextFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        holder.focused = focused;
        if (focused) {
            EditText editText = holder.formRowBinding.inputField;
            // Setting the selection at the text length puts the cursor at the end; with seven
            // characters, it lands at index 7.
            int length = holder.formRowBinding.inputField.length();
            editText.setSelection(length);
        }
    }
}
