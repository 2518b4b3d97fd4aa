/*
 * Row holder for a navigation item in the library options list; tapping its content frame runs
 * MenuNavigationClickListener, which opens the screen for the row's view type.
 */
package app.library.options;

import android.view.View;

import app.databinding.LibraryOptionsSubheadingItemBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.LibraryOptionsAdapter;

public class NavigationItemViewHolder extends BindingViewHolder {
    public LibraryOptionsSubheadingItemBinding navigationBinding;

    public NavigationItemViewHolder(final View itemView, final LibraryOptionsAdapter.OptionsListener callback) {
        super(itemView);

        navigationBinding = (LibraryOptionsSubheadingItemBinding) binding;

        navigationBinding.contentFrame.setOnClickListener(new MenuNavigationClickListener(this, callback));
    }
}
