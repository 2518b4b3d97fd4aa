/*
 * Tracks focus for ThirdTextFieldHolder's input, storing it in the holder's focused flag. When
 * focus arrives, it places the cursor after the last character.
 */
package app.holder.option;

import android.view.View;
import android.widget.EditText;

public final class ThirdFieldFocusListener implements View.OnFocusChangeListener {
    public final ThirdTextFieldHolder holder;

    public ThirdFieldFocusListener(ThirdTextFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        holder.focused = focused;
        if (focused) {
            EditText editText = holder.inputFieldBinding.inputField;
            int length = holder.inputFieldBinding.inputField.length();
            editText.setSelection(length);
        }
    }
}
