/*
 * Row holder for the add-account item in the library options list; its button starts login through
 * LoginClickListener, which also dismisses the options fragment.
 */
package app.library.options;

import android.view.View;

import app.databinding.LibraryOptionsAddAccountItemBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.LibraryOptionsAdapter;

public class LoginItemViewHolder extends BindingViewHolder {
    public LibraryOptionsAddAccountItemBinding loginBinding;

    public LoginItemViewHolder(final View itemView, final LibraryOptionsAdapter.OptionsListener callback) {
        super(itemView);

        loginBinding = (LibraryOptionsAddAccountItemBinding) binding;

        loginBinding.button.setOnClickListener(new LoginClickListener(callback));
    }
}
