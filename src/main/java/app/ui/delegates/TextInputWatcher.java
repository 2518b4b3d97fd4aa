/*
 * Hooks a text input row to its TextChangeListener: only afterTextChanged acts, turning the
 * Editable into a String so the listener gets a fixed copy instead of the live, still editable
 * buffer.
 */
package app.ui.delegates;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports the whole current text of the input after every change.
 */
public final class TextInputWatcher implements TextWatcher {
    public final TextInputDelegate.TextInputViewHolder holder;
    public final TextInputDelegate.TextChangeListener listener;

    public TextInputWatcher(TextInputDelegate.TextInputViewHolder holder, TextInputDelegate.TextChangeListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * Left empty; TextWatcher requires all three callbacks to be implemented.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.listener.onTextChanged(s.toString());
    }
}
