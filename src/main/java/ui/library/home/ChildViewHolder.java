/*
 * Holds the binding for one book row and routes taps on its container layout to
 * BookChildClickListener. Both position fields must be set by the binder before a tap.
 */
package ui.library.home;

import android.view.View;

import app.databinding.AutofitLabelBinding;
import e.j.holder.BindingViewHolder;

public class ChildViewHolder extends BindingViewHolder {
    public int childPosition;
    public int groupPosition;
    public AutofitLabelBinding v;

    /**
     * Has no methods, but BookChildClickListener needs the object passed in to be a
     * ShelfChildClickListener.
     */
    public interface ChildClickListener {
    }

    public ChildViewHolder(View view, ChildClickListener listener) {
        super(view);
        this.v = (AutofitLabelBinding) this.binding;
        this.v.containerLayout.setOnClickListener(new BookChildClickListener(this, listener));
    }
}
