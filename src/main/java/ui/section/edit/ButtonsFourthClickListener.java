/*
 * Forwards every click to onThirdButton. ButtonGroupViewHolder attaches it to firstButton, so the
 * callback fired depends on this class, not on the button's name.
 */
package ui.section.edit;

import android.view.View;

public final class ButtonsFourthClickListener implements View.OnClickListener {
    public final ButtonGroupViewHolder.ButtonsSectionListener listener;

    @Override
    public final void onClick(View view) {
        this.listener.onThirdButton();
    }

    public ButtonsFourthClickListener(ButtonGroupViewHolder.ButtonsSectionListener listener) {
        this.listener = listener;
    }
}
