/*
 * Holds the binding of a text-only row in the organize-library list, cast once to
 * AutofitTextBinding. It sets no click listeners.
 */
package ui.library.organize;

import android.view.View;

import app.databinding.AutofitTextBinding;
import e.j.holder.BindingViewHolder;

public class OrganizeTextViewHolder extends BindingViewHolder {
    public AutofitTextBinding textBinding;

    public OrganizeTextViewHolder(View view) {
        super(view);
        textBinding = (AutofitTextBinding) binding;
    }
}
