/*
 * Row holder for a signed-in session. Tapping the options area switches to that session through
 * SessionDisconnectClickListener, and tapping the content frame asks to log it out through
 * LogoutConfirmClickListener.
 */
package app.library.options;

import android.view.View;

import app.databinding.LibraryOptionsBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.LibraryOptionsAdapter;

public class SessionItemViewHolder extends BindingViewHolder {
    public LibraryOptionsBinding sessionBinding;

    public SessionItemViewHolder(final View itemView, final LibraryOptionsAdapter.OptionsListener callback) {
        super(itemView);

        sessionBinding = (LibraryOptionsBinding) binding;

        sessionBinding.optionsLayout.setOnClickListener(new SessionDisconnectClickListener(this, callback));
        sessionBinding.contentFrame.setOnClickListener(new LogoutConfirmClickListener(this, callback));
    }
}
