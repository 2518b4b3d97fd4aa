/*
 * Row holder whose value input acts as a button. A click reports the row's adapter position to the
 * listener's onFieldClick through ItemActionClickListener.
 */
package app.holder.option;

import android.view.View;

import app.databinding.FieldFormBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.UpdateAccountSettingsAdapter;

public class ActionButtonHolder extends BindingViewHolder {
    public FieldFormBinding fieldFormBinding;

    public ActionButtonHolder(View view, UpdateAccountSettingsAdapter.UpdateFieldListener listener) {
        super(view);
        fieldFormBinding = (FieldFormBinding) binding;
        fieldFormBinding.valueInput.setOnClickListener(new ItemActionClickListener(this, listener));
    }
}
