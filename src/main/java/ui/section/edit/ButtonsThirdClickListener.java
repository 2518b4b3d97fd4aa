/*
 * Forwards every click to onFirstButton. ButtonGroupViewHolder attaches it to fourthButton, so the
 * callback fired depends on this class, not on the button's name.
 */
package ui.section.edit;

import android.view.View;

public final class ButtonsThirdClickListener implements View.OnClickListener {
    public final ButtonGroupViewHolder.ButtonsSectionListener listener;

    @Override
    public final void onClick(View view) {
        this.listener.onFirstButton();
    }

    public ButtonsThirdClickListener(ButtonGroupViewHolder.ButtonsSectionListener listener) {
        this.listener = listener;
    }
}
