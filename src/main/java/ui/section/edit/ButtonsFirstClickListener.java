/*
 * Forwards every click to onSecondButton. ButtonGroupViewHolder attaches it to secondButton, so
 * the class name, not the button, is the misleading part.
 */
package ui.section.edit;

import android.view.View;

public final class ButtonsFirstClickListener implements View.OnClickListener {
    public final ButtonGroupViewHolder.ButtonsSectionListener listener;

    @Override
    public final void onClick(View view) {
        this.listener.onSecondButton();
    }

    public ButtonsFirstClickListener(ButtonGroupViewHolder.ButtonsSectionListener listener) {
        this.listener = listener;
    }
}
