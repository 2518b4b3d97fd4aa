/*
 * Keeps the holder's focused flag in step with the input. When the input gains focus, it moves the
 * cursor to the end of the text.
 */
package app.contact.fields;

import android.view.View;

public final class TertiaryTextFocusListener implements View.OnFocusChangeListener {
    public final TertiaryTextFieldViewHolder holder;

    public TertiaryTextFocusListener(final TertiaryTextFieldViewHolder holder) {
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
