/*
 * Wires the four buttons of a button group row to the four ButtonsSectionListener callbacks, using
 * one small listener class for each button.
 */
package ui.section.edit;

import android.view.View;

import app.databinding.ButtonGroupBinding;
import e.j.holder.BindingViewHolder;

public class ButtonGroupViewHolder extends BindingViewHolder {

    public interface ButtonsSectionListener {
        void onFirstButton();

        void onSecondButton();

        void onThirdButton();

        void onFourthButton();
    }

    public ButtonGroupViewHolder(View view, ButtonsSectionListener listener) {
        super(view);
        ButtonGroupBinding v = (ButtonGroupBinding) this.binding;
        // The class names match neither the button nor the callback: fourthButton calls
        // onFirstButton, thirdButton calls onFourthButton, firstButton calls onThirdButton, and
        // secondButton calls onSecondButton.
        v.fourthButton.setOnClickListener(new ButtonsThirdClickListener(listener));
        v.thirdButton.setOnClickListener(new ButtonsSecondClickListener(listener));
        v.firstButton.setOnClickListener(new ButtonsFourthClickListener(listener));
        v.secondButton.setOnClickListener(new ButtonsFirstClickListener(listener));
    }
}
