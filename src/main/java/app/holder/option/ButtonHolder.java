/*
 * Row holder whose input field acts as a button. A click reports the row's adapter position to the
 * listener's onFieldFocus through ItemClickListener.
 */
package app.holder.option;

import android.view.View;

import app.databinding.LinearFormBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateAccountSettingsAdapter;

public class ButtonHolder extends BindingViewHolder {
    public LinearFormBinding linearFormBinding;

    public ButtonHolder(View view, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        super(view);
        linearFormBinding = (LinearFormBinding) binding;
        linearFormBinding.inputField.setOnClickListener(new ItemClickListener(this, listener));
    }

}
