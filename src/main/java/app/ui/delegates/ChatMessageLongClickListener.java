/*
 * On a long press of a code chat message, passes the ChatMessageListener the holder's title text
 * view together with the holder's current adapter position.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class ChatMessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessageListener listener;
    public final ChatMessageCodeDelegate.ChatMessageCodeViewHolder holder;

    public ChatMessageLongClickListener(ChatMessageCodeDelegate.ChatMessageCodeViewHolder holder, ChatMessageListener messageListener) {
        this.holder = holder;
        this.listener = messageListener;
    }

    @Override
    public final boolean onLongClick(View v) {
        listener.onMessageLongPressed(holder.binding.titleText, holder.getAdapterPosition());
        // Returning false leaves the long click unconsumed, so Android still runs any default
        // long-press handling for the view.
        return false;
    }
}
