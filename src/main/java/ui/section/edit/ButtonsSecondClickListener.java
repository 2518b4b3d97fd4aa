/*
 * Forwards every click to onFourthButton. ButtonGroupViewHolder attaches it to thirdButton, so the
 * callback fired depends on this class, not on the button's name.
 */
package ui.section.edit;

import android.view.View;

public final class ButtonsSecondClickListener implements View.OnClickListener {
    public final ButtonGroupViewHolder.ButtonsSectionListener listener;

    @Override
    public final void onClick(View view) {
        this.listener.onFourthButton();
    }

    public ButtonsSecondClickListener(ButtonGroupViewHolder.ButtonsSectionListener listener) {
        this.listener = listener;
    }
}
