/*
 * On a long press of a conference chat message, passes the ChatMessageListener the holder's text
 * view together with the holder's current adapter position.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class ConferenceMessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessageListener listener;
    public final ChatConferenceDelegate.ConferenceViewHolder holder;

    public ConferenceMessageLongClickListener(ChatConferenceDelegate.ConferenceViewHolder holder, ChatMessageListener messageListener) {
        this.holder = holder;
        this.listener = messageListener;
    }

    @Override
    public final boolean onLongClick(View v) {
        listener.onMessageLongPressed(holder.binding.textView, holder.getAdapterPosition());
        // Returning false leaves the long click unconsumed, so Android still runs any default
        // long-press handling for the view.
        return false;
    }
}
