/*
 * Copies the focus state of SecondTextFieldHolder's input into its focused flag. When the field
 * gains focus, it moves the cursor to the end of the existing text.
 */
package app.holder.option;

import android.view.View;
import android.widget.EditText;

public final class SecondFieldFocusListener implements View.OnFocusChangeListener {
    public final SecondTextFieldHolder holder;

    public SecondFieldFocusListener(SecondTextFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        holder.focused = focused;
        if (focused) {
            EditText editText = holder.editFormBinding.input;
            int length = holder.editFormBinding.input.length();
            editText.setSelection(length);
        }
    }
}
