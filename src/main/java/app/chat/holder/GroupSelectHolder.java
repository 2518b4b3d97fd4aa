/*
 * Holder for a child row in an expandable chat list; it keeps group and child positions and hands
 * taps to GroupChildClickListener, which reads both.
 */
package app.chat.holder;

import android.view.View;

import app.databinding.ItalicTextBinding;
import e.j.holder.BindingViewHolder;

public class GroupSelectHolder extends BindingViewHolder {
    public ItalicTextBinding childBinding;
    public int childPosition;
    public int groupPosition;

    public interface GroupSelectListener {
    }

    public GroupSelectHolder(View view, GroupSelectListener groupSelectListener) {
        super(view);
        this.childBinding = (ItalicTextBinding) this.binding;
        this.childBinding.container.setOnClickListener(new GroupChildClickListener(this, groupSelectListener));
    }
}
