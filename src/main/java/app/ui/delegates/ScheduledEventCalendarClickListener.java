/*
 * Turns a tap on a chat message's calendar control into a scheduled-event event for the chat
 * listener. The event carries the holder's current adapter position.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class ScheduledEventCalendarClickListener implements View.OnClickListener {
    public final ChatMessageDelegate.ChatMessageViewHolder holder;
    public final ChatMessageListener listener;

    public ScheduledEventCalendarClickListener(ChatMessageDelegate.ChatMessageViewHolder holder, ChatMessageListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The position is read when the tap happens, so it tracks list changes. A holder without a
        // position passes -1 on unchanged.
        this.listener.onScheduledEventCalendarPressed(this.holder.getAdapterPosition());
    }
}
