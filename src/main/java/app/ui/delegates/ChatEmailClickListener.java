/*
 * Reports a tap on an email entry in the chat list to the ChatMessageListener, passing the email
 * holder's adapter position as it stands when the click happens.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class ChatEmailClickListener implements View.OnClickListener {
    public final ChatMessageListener listener;
    public final ChatEmailDelegate.EmailViewHolder holder;

    public ChatEmailClickListener(ChatEmailDelegate.EmailViewHolder holder, ChatMessageListener chatMessageListener) {
        this.holder = holder;
        this.listener = chatMessageListener;
    }

    @Override
    public final void onClick(View v) {
        // The listener resolves the email item from this position; it can be -1 if the holder is
        // no longer bound to a position.
        listener.onEmailPressed(holder.getAdapterPosition());
    }
}
