/*
 * Holds the binding for one library home group header and routes taps on its container to
 * ExpandGroupClickListener. The binder must set groupPosition first.
 */
package ui.library.home;

import android.view.View;

import app.databinding.ImageTextRowBinding;
import e.j.holder.BindingViewHolder;

public class GroupViewHolder extends BindingViewHolder {
    public int groupPosition;
    public ImageTextRowBinding v;

    /**
     * Has no methods, but ExpandGroupClickListener needs the object to be a
     * ShelfGroupClickListener.
     */
    public interface GroupClickListener {
    }

    public GroupViewHolder(View view, GroupClickListener listener) {
        super(view);
        this.v = (ImageTextRowBinding) this.binding;
        this.v.container.setOnClickListener(new ExpandGroupClickListener(this, listener));
    }
}
