/*
 * Forwards a tap on a chat message row's scheduled event control to the ChatMessageListener's
 * onScheduledEventGooglePressed with the holder's adapter position; the tapped view itself is not
 * passed on.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class ScheduledEventGoogleClickListener implements View.OnClickListener {
    public final ChatMessageDelegate.ChatMessageViewHolder holder;
    public final ChatMessageListener listener;

    public ScheduledEventGoogleClickListener(ChatMessageDelegate.ChatMessageViewHolder holder, ChatMessageListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The position is read when the click happens.
        this.listener.onScheduledEventGooglePressed(this.holder.getAdapterPosition());
    }
}
