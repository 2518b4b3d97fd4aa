package app.socket;

/**
 * Attempts to reconnect the Java WebSocket client
 */
public final class ReconnectTask implements Runnable {
    public final SocketManager manager;

    public ReconnectTask(SocketManager manager) {
        this.manager = manager;
    }

    /**
     * Each run builds a fresh client through connect() instead of reusing the old one.
     */
    @Override
    public final void run() {
        manager.webSocket.connect();
    }
}
