package app.widget.chat;

/**
 * The callbacks of a chat message's actions. Its Listener is what app.util's MessageClickAdapter
 * stands for.
 */
public final class ChatMessageActionCallbacks {

    private ChatMessageActionCallbacks() {
    }

    public interface Listener {
    }
}
