/*
 * Keeps the holder's focused flag in step with the input. When the input gains focus, it moves the
 * cursor to the end of the text.
 */
package app.contact.fields;

import android.view.View;

public final class SecondaryTextFocusListener implements View.OnFocusChangeListener {
    public final SecondaryTextFieldViewHolder holder;

    public SecondaryTextFocusListener(final SecondaryTextFieldViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean focused) {
        holder.focused = focused;
        if (focused) {
            holder.textBinding.input.setSelection(holder.textBinding.input.length());
        }
    }
}
