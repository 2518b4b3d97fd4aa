/*
 * Row holder for the plain logout button; a tap asks the fragment for a logout dialog about the
 * current site without naming a session.
 */
package app.library.options;

import android.view.View;

import app.databinding.PlainButtonBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.LibraryOptionsAdapter;

public class LogoutItemViewHolder extends BindingViewHolder {
    public PlainButtonBinding logoutBinding;

    public LogoutItemViewHolder(final View itemView, final LibraryOptionsAdapter.OptionsListener callback) {
        super(itemView);

        logoutBinding = (PlainButtonBinding) binding;

        logoutBinding.button.setOnClickListener(new LogoutMessageClickListener(callback));
    }
}
