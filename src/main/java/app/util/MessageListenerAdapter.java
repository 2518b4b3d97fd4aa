/*
 * Holds a ChatMessageListener behind the ChatMessageCallbacks.Listener type; it stores the
 * listener and declares no methods of its own.
 */
package app.util;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

import app.widget.chat.ChatMessageCallbacks;

public final class MessageListenerAdapter implements ChatMessageCallbacks.Listener {
    public final ChatMessageListener listener;

    public MessageListenerAdapter(ChatMessageListener listener) {
        this.listener = listener;
    }
}
