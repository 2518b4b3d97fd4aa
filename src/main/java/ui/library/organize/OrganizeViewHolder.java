/*
 * Holds the binding of an organize-library row that has a menu area and routes taps on its frame
 * layout to OrganizeMenuClickListener. That listener also uses the frame layout as the popup
 * anchor.
 */
package ui.library.organize;

import android.view.View;

import app.databinding.FrameTextBinding;
import app.ui.adapter.OrganizeLibraryAdapter;
import e.j.holder.BindingViewHolder;

public class OrganizeViewHolder extends BindingViewHolder {
    public FrameTextBinding menuBinding;

    public OrganizeViewHolder(View view, OrganizeLibraryAdapter.Listener listener) {
        super(view);
        menuBinding = (FrameTextBinding) binding;
        menuBinding.frameLayout.setOnClickListener(new OrganizeMenuClickListener(this, listener));
    }
}
