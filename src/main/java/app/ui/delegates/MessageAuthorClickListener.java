/*
 * Reports a tap on a chat message's author to the chat listener, identified by the holder's
 * current adapter position.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class MessageAuthorClickListener implements View.OnClickListener {
    public final ChatMessageDelegate.ChatMessageViewHolder holder;
    public final ChatMessageListener listener;

    public MessageAuthorClickListener(ChatMessageDelegate.ChatMessageViewHolder holder, ChatMessageListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so it follows moves and can be
        // RecyclerView.NO_POSITION once the holder is unbound.
        this.listener.onMessageAuthorPressed(this.holder.getAdapterPosition());
    }
}
