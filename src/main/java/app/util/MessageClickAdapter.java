/*
 * Holds a ChatMessageListener behind the ChatMessageActionCallbacks.Listener type; it stores the
 * listener and declares no methods of its own.
 */
package app.util;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

import app.widget.chat.ChatMessageActionCallbacks;

public final class MessageClickAdapter implements ChatMessageActionCallbacks.Listener {
    public final ChatMessageListener listener;

    public MessageClickAdapter(ChatMessageListener listener) {
        this.listener = listener;
    }
}
