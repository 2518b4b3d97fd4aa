/*
 * Holder for a top-level group row; it keeps the group position, casts the binding to the card
 * layout, and sends row taps to CommunityGroupClickListener.
 */
package app.chat.holder;

import android.view.View;

import app.databinding.CardItemBinding;
import e.j.holder.BindingViewHolder;

public class GroupFolderHolder extends BindingViewHolder {
    public CardItemBinding groupBinding;
    public int position;

    public interface GroupFolderListener {
    }

    public GroupFolderHolder(View view, GroupFolderListener groupFolderListener) {
        super(view);
        this.groupBinding = (CardItemBinding) this.binding;
        this.groupBinding.rowLayout.setOnClickListener(new CommunityGroupClickListener(this, groupFolderListener));
    }
}
