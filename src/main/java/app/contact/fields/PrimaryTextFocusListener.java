/*
 * Keeps the holder's focused flag in step with the input. When the input gains focus, it moves the
 * cursor to the end of the text.
 */
package app.contact.fields;

import android.view.View;

public final class PrimaryTextFocusListener implements View.OnFocusChangeListener {
    public final PrimaryTextFieldViewHolder holder;

    public PrimaryTextFocusListener(final PrimaryTextFieldViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean focused) {
        holder.focused = focused;
        if (focused) {
            holder.textBinding.inputField.setSelection(holder.textBinding.inputField.length());
        }
    }
}
