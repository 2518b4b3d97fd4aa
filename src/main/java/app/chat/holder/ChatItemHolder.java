/*
 * Base for chat rows that keep their own list position and are filled by bind with a chat item and
 * a flag.
 */
package app.chat.holder;

import android.view.View;

import com.solvoto.devel.model.chat.ChatItemModel;

import e.j.holder.BindingViewHolder;

public abstract class ChatItemHolder extends BindingViewHolder {
    public int position;

    public abstract void bind(ChatItemModel chatItemModel, boolean z);

    public ChatItemHolder(View view) {
        super(view);
    }
}
