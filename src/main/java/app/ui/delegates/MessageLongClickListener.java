/*
 * Reports a long press on a chat message row to the ChatMessageListener, passing the row's
 * constraint root view and the holder's adapter position read at the moment of the press.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessageDelegate.ChatMessageViewHolder holder;
    public final ChatMessageListener listener;

    public MessageLongClickListener(ChatMessageDelegate.ChatMessageViewHolder holder, ChatMessageListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View v) {
        // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) while the row is being removed or
        // rebound, and that value is passed on as it is.
        listener.onMessageLongPressed(holder.binding.constraintRoot, holder.getAdapterPosition());
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
