/*
 * Row holder for one site choice. A click on its actions layout is handled by SiteClickListener,
 * which ends the screen with that site as the result.
 */
package app.holder.site;

import android.view.View;

import app.databinding.SiteSelectionItemBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.SiteAdapter;

public class SiteHolder extends BindingViewHolder {
    public SiteSelectionItemBinding iconRowBinding;

    public SiteHolder(View view, final SiteAdapter.SiteClickListener callbacks) {
        super(view);
        iconRowBinding = (SiteSelectionItemBinding) binding;
        iconRowBinding.actionsLayout.setOnClickListener(new SiteClickListener(this, callbacks));
    }
}
