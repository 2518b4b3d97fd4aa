/*
 * Sends each stored command string through the manager's WebSocketListener in turn, pausing 500 ms
 * after every send; the listener runs it on a network executor, so the pauses stay off the calling
 * thread.
 */
package app.socket;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Replays commands after performing a successful WebSocket connection or reconnection
 */
public final class CommandReplayTask implements Runnable {
    public final SocketManager manager;
    /**
     * Elements are read as String by run(); the listener passes in a copy of the subscription set.
     */
    public final Set commands;

    public CommandReplayTask(SocketManager manager, Set commands) {
        this.manager = manager;
        this.commands = commands;
    }

    @Override
    public final void run() {
        SocketManager manager = this.manager;
        Set commands = this.commands;
        Objects.requireNonNull(manager);
        Iterator<String> iterator = commands.iterator();
        while (iterator.hasNext()) {
            String command = iterator.next();
            manager.webSocket.send(command);
            try {
                // Spaces the sends out, so three commands take about 1.5 s in total; an interrupt
                // is only logged and the loop moves on to the next command.
                Thread.sleep(500);
            } catch (InterruptedException exception) {
                timber.log.Timber.e(exception);
            }
        }
    }
}
