package app.widget.chat;

/**
 * The callbacks a chat message view reports through. Its Listener is what app.util's
 * MessageListenerAdapter stands for.
 */
public final class ChatMessageCallbacks {

    private ChatMessageCallbacks() {
    }

    public interface Listener {
    }
}
