/*
 * Base for child rows of the shared-contact list. Subclasses fill their binding in bind, and click
 * listeners read groupPosition and childPosition to look the child up in the adapter.
 */
package ui.holders.contact;

import android.view.View;

import com.solvoto.devel.model.ui.BaseSharedContactChild;

import e.j.holder.BindingViewHolder;

public abstract class SharedChildViewHolder extends BindingViewHolder {
    public int groupPosition;
    public int childPosition;

    public SharedChildViewHolder(View view) {
        super(view);
    }

    public abstract void bind(BaseSharedContactChild baseSharedContactChild, boolean hasDivider);
}
